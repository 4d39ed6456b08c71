/*
 * Robolectric tests of MainActivity's method channel, native ad factory and database upgrades.
 * Database cases write old rows through FeedDbHelper, stamp a schema version and close the
 * database. The next open must then bring it to the state each test asserts.
 */
package com.garsaren.finlandesparaviajar.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;
import app.lanratix.FeedDbHelper;
import com.garsaren.finlandesparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new instance, and so a new activity, for each test.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

	/** An old app's FeedReader.db at the given version. */
	private SQLiteDatabase saved(int version, String... learned) {
		SQLiteDatabase db = new FeedDbHelper(controller.get()).getWritableDatabase();
		for (String category : learned) {
			db.execSQL("INSERT INTO fi_learned (fi_learned_category) VALUES (?)", new Object[] {category});
		}
		// Set after the inserts, so a later SQLiteOpenHelper open sees this version and runs its
		// upgrade or downgrade on these rows.
		db.setVersion(version);
		return db;
	}

	private Object send(String method) {
		return MainActivityRun.send(controller.get(), method);
	}

	@Test
	public void otherMethodsAreNotImplemented() {
		assertEquals("notImplemented", send("other"));
	}

	@Test
	public void migrateRepliesWithSavedData() {
		SQLiteDatabase db = saved(8, "food_bread", "travel_hotel");
		db.execSQL("INSERT INTO fi_stars (fi_stars_category, fi_stars_quatity) VALUES (?, ?), (?, ?)",
				new Object[] {"food", 3, "travel", 1});
		db.close();
		// List equality keeps order, so learned must come back in insertion order; star counts
		// must be Integer to equal 3 and 1.
		assertEquals(Map.of("learned", List.of("food_bread", "travel_hotel"), "stars", Map.of("food", 3, "travel", 1)),
				send("migrate"));
	}

	@Test
	public void nativeAdFactoryShowsHeadline() {
		// Removing the factory doubles as a lookup of the one registered under nativeAdFactory; a
		// null here makes createNativeAd throw NullPointerException.
		TextView headline = GoogleMobileAdsPlugin.unregisterNativeAdFactory(controller.get().getFlutterEngine(),
				"nativeAdFactory").createNativeAd(new NativeAd() {
					@Override
					public String getHeadline() {
						return "Learn Finnish";
					}
				}, Map.of()).findViewById(R.id.ad_headline);
		assertEquals("Learn Finnish", headline.getText().toString());
	}

	@Test
	public void destroyUnregistersNativeAdFactory() {
		assertNull(GoogleMobileAdsPlugin.unregisterNativeAdFactory(controller.destroy().get().getFlutterEngine(),
				"nativeAdFactory"));
	}

	@Test
	public void upgradeDeletesListedCategoriesOnly() {
		// Of the four rows, the upgrade from 5 must leave only food_bread; with no stars saved,
		// stars is an empty map.
		saved(5, "animals_bat", "shopping_luggage", "adjectives_nice", "food_bread").close();
		assertEquals(Map.of("learned", List.of("food_bread"), "stars", Map.of()), send("migrate"));
	}

	@Test
	public void upgradeFromVersion2ReplacesFavoritesWithStarsAndLearned() {
		SQLiteDatabase db = saved(2);
		db.execSQL("DROP TABLE fi_stars");
		db.execSQL("DROP TABLE fi_learned");
		db.close();
		db = new FeedDbHelper(controller.get()).getReadableDatabase();
		// Sorting in the subquery makes the concatenated names one fixed string; in LIKE the _
		// also matches any single character.
		assertEquals("fi_learned,fi_stars", DatabaseUtils.stringForQuery(db,
				"SELECT group_concat(name) FROM (SELECT name FROM sqlite_master WHERE name LIKE ? ORDER BY name)",
				new String[] {"fi_%"}));
	}

	@Test
	public void downgradeKeepsRows() {
		saved(9, "food_bread").close();
		assertEquals(Map.of("learned", List.of("food_bread"), "stars", Map.of()), send("migrate"));
	}
}
