/*
 * Reads every category name stored in fi_learned and returns them as a list of strings, one entry
 * per row.
 */
package app.lanratix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LearnedReader {
	public FeedDbHelper dbHelper;
	
	public LearnedReader(Context context) {
		dbHelper = new FeedDbHelper(context);
	}
	
	public List loadLearnedCategories() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String[] projection = {
			"fi_learned_category",
		};
		
		Cursor cursor = db.query("fi_learned", // FROM
			projection, // filtra colunas p n puxar tftodas
			null, // WHERE ...
			null, 
			null, 
			null, 
			null //tipo ordem
		);
		
		// Rows come back in no set order and duplicates are kept; an empty table yields an empty
		// list.
		List results = new ArrayList();
		int columnIndex = cursor.getColumnIndex("fi_learned_category");
		while (cursor.moveToNext()) {
			results.add(cursor.getString(columnIndex));
		}
		
		cursor.close();
		
		return results;
	}
}
