/*
 * Builds a fresh LearnedReader and StarsReader on each call and sends both results together as one
 * map through the Flutter result.
 */
package migration;

import android.content.Context;
import app.lanratix.LearnedReader;
import app.lanratix.StarsReader;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public final class MigrationHelper {
	private final Context context;

	public MigrationHelper(Context context) {
		this.context = context;
	}

	/** Replies once with what the old native app saved: learned categories and star counts. */
	public void migrate(MethodChannel.Result result) {
		Map<String, Object> data = new HashMap<>();
		data.put("learned", new LearnedReader(context).loadLearnedCategories());
		data.put("stars", new StarsReader(context).loadStarCounts());
		// Reached only if both readers return; if either throws, no reply is sent.
		result.success(data);
	}
}
