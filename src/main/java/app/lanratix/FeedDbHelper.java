/*
 * Keeps the SQLite file that holds star counts per category and learned categories. A fresh
 * install gets the tables from onCreate, while an existing file is walked forward one schema
 * version at a time. onUpgrade turns the version gap into a sequence of applyUpgrade calls. The
 * later steps only delete listed category rows from fi_learned through the three delete helpers,
 * and the two category constants are spliced into those DELETE statements.
 */
package app.lanratix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FeedDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the framework call onUpgrade on existing installs; the new number
     * needs its own branch in applyUpgrade, or the bump changes nothing.
     */
    private static final int DATABASE_VERSION = 8;
    private static final String DATABASE_NAME = "FeedReader.db";
    /**
     * Already quoted and comma-separated so it can be pasted straight into an IN (...) list; every
     * added entry needs its own single quotes and a separating comma.
     */
    private static final String ANIMAL_CATEGORIES_SQL = "'animals_bat','animals_bee','animals_beetle','animals_bird',"
            + "'animals_butterfly','animals_chicken','animals_dolphin','animals_duck','animals_fish',"
            + "'animals_shark','animals_snake','animals_turtle','animals_whale','animals_rooster',"
            + "'animals_parrot','animals_owl','nature_tree','nature_flower','nature_grass',"
            + "'hospital_mask','hospital_ointment','hospital_serum','hospital_medication'";
    private static final String ADJECTIVE_CATEGORIES_SQL = "'adjectives_boring','adjectives_nice','beach_wave',"
            + "'adjectives_2_careful','adjectives_insecure','people_parents','adjectives_confident'";


    public FeedDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install gets the current schema here and never runs onUpgrade, so a table that
        // an upgrade step creates has to be created here as well.
        db.execSQL("CREATE TABLE fi_favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_languageSelected TEXT,fi_languageCell TEXT,fi_txt TEXT)");
        db.execSQL("CREATE TABLE fi_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_stars_category TEXT,fi_stars_quatity INT)");
        db.execSQL("CREATE TABLE fi_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_learned_category TEXT)");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: upgrading from 5 to 8 runs steps 6, 7 and 8; steps 1 and 2 have no branch and
        // do nothing.
        int version = oldVersion;

        // apply every schema step after the old version, one version at a time
        while (++version <= newVersion) {
            applyUpgrade(db, version);
        }
    }

    public final void applyUpgrade(SQLiteDatabase db, int version) {
        if (version == 3) {
            db.execSQL("CREATE TABLE fi_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_stars_category TEXT,fi_stars_quatity INT)");
        }else if (version == 4) {
            // Dropping first discards any existing star rows before the table is made again.
            db.execSQL("DROP TABLE IF EXISTS fi_stars");
            db.execSQL("CREATE TABLE fi_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_stars_category TEXT,fi_stars_quatity INT)");
        }else if (version == 5) {
            db.execSQL("DROP TABLE IF EXISTS fi_favorite");
            db.execSQL("CREATE TABLE fi_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,fi_learned_category TEXT)");
        }else if (version == 6) {
            deleteAnimalAndHospitalRows(db);
        }else if (version == 7) {
            deleteShoppingRows(db);
        }else if (version == 8) {
            deleteAdjectiveRows(db);
        }
    }

    public final void deleteAnimalAndHospitalRows(SQLiteDatabase db) {
        db.execSQL("DELETE FROM fi_learned WHERE fi_learned_category IN (" + ANIMAL_CATEGORIES_SQL + ")");
    }

    public final void deleteShoppingRows(SQLiteDatabase db) {
        db.execSQL("DELETE FROM fi_learned WHERE fi_learned_category IN ('shopping_stationery','shopping_luggage')");
    }

    public final void deleteAdjectiveRows(SQLiteDatabase db) {
        db.execSQL("DELETE FROM fi_learned WHERE fi_learned_category IN (" + ADJECTIVE_CATEGORIES_SQL + ")");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With oldVersion above newVersion the loop's first test already fails, so a downgrade
        // runs no step and keeps the current tables.
        onUpgrade(db, oldVersion, newVersion);
    }

}
