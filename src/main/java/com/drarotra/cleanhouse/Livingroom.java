/*
 * Runs one timed living-room cleanup round: the player taps three crooked objects, drags twenty
 * loose ones onto their drop regions, sweeps six dirt spots with a broom and wipes two with a
 * sponge, and each finished step adds one to total_Item_Ctn until it equals complete_Cnt. setViews
 * builds every scene view and its touch handler from fractions of the screen size, getRegions
 * supplies the drop rectangles, and show_Complete_Dialog decides when the broom, the sponge and
 * the success dialog appear. A Handler ticks every 800 ms and shrinks the time bar through
 * progressBar; tick 100 stops the chain and opens the failure dialog through showDialog_S. A
 * purchase through the in-app billing service, checked by isPurchaseVerified and applied by
 * setBuy, removes the ads and rebuilds the scene at full screen height.
 */
package com.drarotra.cleanhouse;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The anonymous listeners created in onCreate and setViews all read and write the instance fields
 * below, so those fields are the shared game state; the placement helpers such as getRLParams,
 * setImageView, getResourceSize, getPath and getRegion, and the sound fields effect_Mp,
 * sound_Effect and sound_Src, come from SharingPanda.
 */
public class Livingroom extends SharingPanda {
	/**
	 * Scratch layout-params reference reused across methods and listeners; every use assigns it
	 * before reading it, so no value is meant to carry over from one call to the next.
	 */
	RelativeLayout.LayoutParams RLParams;
	LinearLayout layout_ScrollV;
	/**
	 * layout_Background and layout_Character are emptied and refilled by setViews on every
	 * rebuild, while layout_Buttons holds the score, time bar and buttons, which are created once
	 * in onCreate and survive a rebuild.
	 */
	RelativeLayout layout_Background, layout_Character, layout_Buttons,
			layout_Face, layout_Top_Buttons, layout_Background_Original,
			layout_InApp_Purchase_Dialog, layout_Bubble;
	/**
	 * Open-drawer images: index 0 is shown while the newspaper, glasses or magnifying glass is
	 * dragged over region_Drawer, index 1 while the envelope, pencil or file is, and each hides
	 * again when its drawer closes.
	 */
	ImageView[] imgV_Drawer = new ImageView[2];
	DisplayMetrics display;
	/**
	 * Drop targets in screen pixels, rebuilt by getRegions from the current width and height and
	 * tested with raw touch coordinates on release. region_Drawer serves both drawers,
	 * region_Bottle serves the three bottles and the vase, region_Apple_Spoon and region_Fire_Tool
	 * serve two items each.
	 */
	Region region_Book, region_Lamp, region_Cousion, region_Bottle, region_Cup,
			region_Apple_Spoon, region_Globe, region_Fire_Tool, region_Log,
			region_Drawer;
	/**
	 * Hit boxes of the eight dirt views, built in setViews from each view's own layout params;
	 * indices 0, 1 and 4 to 7 are tested by the broom handler and indices 2 and 3 by the sponge
	 * handler.
	 */
	Region[] region_Dirt = new Region[8];
	MediaPlayer back_Mp;
	DBManager dbManager;
	/**
	 * total_Item_Ctn counts finished steps toward complete_Cnt; purchased_full mirrors the
	 * database flag, where 1 means the full version; ads_height is the banner height in pixels and
	 * stays 0 when the full version is owned.
	 */
	int total_Item_Ctn = 0, _xDelta, _yDelta, i, purchased_full, ads_height;
	/**
	 * Play-area height in pixels: the screen height, minus ads_height unless the full version is
	 * owned. Every bottomMargin and region y value in setViews and the touch handlers is derived
	 * from it, so setViews assigns it before calling getRegions.
	 */
	int height;
	TextView txt;
	FontFitTextView txt_Score;
	/**
	 * Seconds shown as remaining in the result dialog; each 800 ms tick subtracts 0.8, so 100
	 * ticks bring it from 80 down to about 0 at the same moment the bar runs out.
	 */
	float remain_Time = 80;
	/**
	 * Scale factors from getLayoutSizeRatio for bg_main, passed to every size and placement call
	 * so all images scale with the device screen; some calls pass ratio[0] and ratio[1]
	 * separately.
	 */
	float[] ratio;
	/**
	 * Boxed flags that start as null; setViews, onCreate and the hint button assign each one
	 * before any listener tests it, since testing a null Boolean in an if throws on unboxing.
	 */
	Boolean pic_clicked, clock_clicked, phone_clicked,
			btn_spk_flag, m_glass_placed, news_placed, pencil_placed,
			glass_placed, door_opened, envelope_placed, file_placed,
			hint_on;
	RelativeLayout background_Dialog, background_Album, background_Photo, layout_Dialog;
	LinearLayout layout_Album;
	/**
	 * timer_Flag 0 lets each tick queue the next one and 1 ends the chain; length is the tick
	 * number handed to progressBar, counting from 1 to 100; hint_cnt counts setHint calls within
	 * the current blink run.
	 */
	int timer_Flag = 0, length = 1, hint_cnt = 0;
	/**
	 * Per-spot guard so that dragging the broom or sponge over an already cleaned spot again
	 * neither restarts its animation nor counts it twice; setViews fills it with false after
	 * building the dirt views.
	 */
	Boolean[] dirt_Complete = new Boolean[8];
	ImageView imgV_Remaining_Bar, imgV_Dust_Pan, imgV_Broom,
			imgV_Sponge_Swipe, imgV_Hint, imgV_Btn_Hint;
	/**
	 * arrange_cnt reaches 23 once all tap and drag items are done, broom_cnt reaches 6 once all
	 * broom spots are swept; show_Complete_Dialog bumps each past its threshold so each tool swap
	 * runs only once. sponge_cnt counts finished sponge wipes.
	 */
	int arrange_cnt, broom_cnt, sponge_cnt;
	/**
	 * Full-width time bar bitmap decoded once in onCreate; progressBar crops every frame from this
	 * original, never from the previous crop, so widths do not shrink cumulatively.
	 */
	Bitmap originalBmp;
	AdView mAdView;
	private InterstitialAd interest;
	/**
	 * 23 arranged items (3 taps plus 20 drags) + 6 broom spots + 2 sponge spots = 31 steps for a
	 * cleared room.
	 */
	final static int complete_Cnt = 31;
	/**
	 * Set by mServiceConn once the billing service connects and cleared on disconnect; Buy and
	 * AlreadyPurchaseItems call it inside a try, so a call made while it is still null ends in the
	 * catch block.
	 */
	IInAppBillingService mService;
	IabHelper mHelper;

	/**
	 * Order matters here: display and ratio must exist before any placement call, ads_height must
	 * be known before setViews sizes the play area, and originalBmp is decoded before the first
	 * tick message is queued, because the tick calls progressBar, which crops it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_livingroom);

		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Initiate DB
		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);

		// In-App Billing
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Binding is asynchronous, so mService is still null when onCreate returns and only
		// becomes usable after onServiceConnected runs.
		intent.setPackage("com.android.vending");
		bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
		
		// Set up In-App Billing helper
		String base64EncodedPublicKey = getString(R.string.app_license_key);
		// The same license key resource is decoded again in isPurchaseVerified to check the
		// signature of each returned purchase.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);
		
		// The callback calls AlreadyPurchaseItems whether setup succeeded or not, so every owned
		// in-app item is consumed on each start of this screen; whether the full version is owned
		// is read from dbManager instead.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Setup failure is ignored; owned items are still consumed below.
				}
				AlreadyPurchaseItems();
			}
		});

		// Any value other than 1 keeps the ad banner, the interstitial and the shortened play
		// area.
		purchased_full = dbManager.getPurchaseFullFlag();

		display = getDisplaySpec();
		// Every image size in this screen is scaled by the same ratio taken from the main
		// background, so positions given as screen fractions and sizes from getResourceSize stay
		// consistent across devices.
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);
		ads_height = 0;

		// The banner and interstitial are only created in this branch, so mAdView and interest
		// stay null for full-version owners; every later use of them is guarded by the same
		// purchased_full test.
		if (purchased_full != 1) {
			mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					AdRequest.DEVICE_ID_EMULATOR).build();
			// On each load failure the banner requests the same AdRequest again at once, with no
			// delay and no retry limit.
			mAdView.setAdListener(new AdListener() {
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					mAdView.loadAd(adRequest);
				}
			});

			mAdView.loadAd(adRequest);

			// ===============================================
			// Set Ad banner
			// ===============================================
			ads_height = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 32, getResources()
							.getDisplayMetrics());
			// The RelativeLayout rules CENTER_HORIZONTAL and
			// ALIGN_PARENT_BOTTOM put the banner at the bottom. The play area is top-aligned
			// and shortened by ads_height (see setViews). For example, 32 dp at density 2.0 is 64
			// px, which leaves 656 px of a 720 px screen.
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);

			// The interstitial is shown from show_Exit_Dialog and showDialog_S only when isLoaded
			// returns true; it is requested here, again after every load failure, and again when
			// the exit dialog is dismissed with No.
			interest = new InterstitialAd(this);
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));

			interest.setAdListener(new AdListener() {
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					requestNewInterstitial();
				}

				public void onAdClosed() {
				}
			});

			requestNewInterstitial();
		}

		// Looping background music at 20% volume; onWindowFocusChanged starts or pauses it
		// according to btn_spk_flag and onDestroy stops and releases it.
		back_Mp = MediaPlayer.create(Livingroom.this,
				R.raw.candy_valley_short);
		back_Mp.setVolume(0.2f, 0.2f); // set BGM volume
		back_Mp.setLooping(true);

		// Any sample loaded into sound_Effect plays once at 5% volume as soon as its load
		// completes, using sound_Src as the sample id rather than the sampleId the callback
		// receives.
		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
		sound_Effect
				.setOnLoadCompleteListener(new OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						sound_Effect.play(
								sound_Src, 0.05f, 0.05f, 1, 0, 1f);
					}
				});

		// Get data from DB
		if (dbManager.getSpkFlag() == 0)
			btn_spk_flag = false;
		else
			btn_spk_flag = true;

		// Start BG music
		if (btn_spk_flag)
			back_Mp.start();

		layout_Background_Original = (RelativeLayout) findViewById(R.id.layout_Background_Original);
		layout_Background = (RelativeLayout) findViewById(R.id.layout_Background);
		layout_Character = (RelativeLayout) findViewById(R.id.layout_Character);
		layout_Buttons = (RelativeLayout) findViewById(R.id.layout_Buttons);
		layout_ScrollV = (LinearLayout) findViewById(R.id.layout_scrollV);

		layout_Top_Buttons = (RelativeLayout) findViewById(R.id.layout_Top_Buttons);

		// Full-screen overlay for the exit and result dialogs; its empty click listener makes it
		// clickable, so taps on the overlay are consumed there instead of reaching the scene
		// underneath.
		background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
		background_Dialog.setVisibility(View.INVISIBLE);
		background_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// Holds the current dialog's views inside the overlay; show_Exit_Dialog and showDialog_S
		// clear it before adding their own views, so only one dialog's content is present at a
		// time.
		layout_Dialog = new RelativeLayout(this);
		RLParams = getRLParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);

		// The purchase dialog uses the same trick as background_Dialog: an empty click listener so
		// taps outside its buttons are swallowed while it is visible.
		layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		layout_InApp_Purchase_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		layout_Face = new RelativeLayout(this);

		txt = new TextView(this);
		layout_Buttons.addView(txt);

		// This call runs while height is still 0; setViews assigns height and calls getRegions
		// again, and those later regions are the ones the drop handlers use.
		getRegions();
		setViews();

		imgV_Hint = new ImageView(this);

		// The hint overlay is placed with the cleaned-room image and then emptied, so it stays
		// invisible until the hint button and setHint swap the image in; without the full version
		// it sits ads_height above the bottom, over the play area rather than the banner.
		if (purchased_full == 1)
			setImageView(imgV_Hint, layout_Buttons, R.drawable.livingroom_clean_full,
					ratio, (display.widthPixels * 0), 0);
		else
			setImageView(imgV_Hint, layout_Buttons, R.drawable.livingroom_clean,
					ratio, (display.widthPixels * 0), ads_height);

		imgV_Hint.setImageResource(0);
		
		ImageView imgV_Btn_Home = new ImageView(this);
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home, ratio,
				(int) (display.widthPixels * 0.012),
				(int) (display.heightPixels * 0.85));
		// Finishes this screen before starting the menu, so returning from the menu does not come
		// back into a half-played round.
		imgV_Btn_Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				System.gc();
				Intent intent_main = new Intent(Livingroom.this, Main.class);
				startActivity(intent_main);
			}
		});

		// ===============================================
		// Set message image - item count
		// ===============================================
		ImageView imgV_Bg_Score = new ImageView(this);
		// Score background at 10% of the width from the left and 88% of the height from the
		// bottom; the two score texts below are positioned relative to this image's size.
		setImageView(imgV_Bg_Score, layout_Buttons, R.drawable.bg_score, ratio,
				(int) (display.widthPixels * 0.1),
				(int) (display.heightPixels * 0.88));

		int[] Size = getResourceSize(R.drawable.bg_score, ratio);

		// ===============================================
		// Display text - item count
		// ===============================================
		txt_Score = new FontFitTextView(Livingroom.this, "height",
				(int) (Size[1] * 0.47));
		// ALIGN_PARENT_RIGHT and ALIGN_PARENT_BOTTOM mean these texts are placed by
		// their right edge.
		RLParams = getRLParams(LayoutParams.WRAP_CONTENT,
				(int) (Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// With a 1280 px width and a 200 px wide score image, rightMargin = 1152 - 100 = 1052, so
		// the count's right edge sits at 228 px, the middle of the image that starts at 128 px.
		RLParams.rightMargin = (int) (display.widthPixels * 0.9 - Size[0] * 0.5);
		// Lifts the text 10% of the image height above the image's own bottom margin, and the text
		// is 80% of the image height tall, so it stays inside the image vertically.
		RLParams.bottomMargin = (int) (display.heightPixels * 0.88 + Size[1] * .1);
		layout_Buttons.addView(txt_Score, RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity(Gravity.CENTER);

		// ===============================================
		// Set message image - total item count
		// ===============================================
		Size = getResourceSize(R.drawable.bg_score, ratio);

		FontFitTextView txt_Total_Score = new FontFitTextView(this, "height",
				(int) (Size[1] * 0.45));
		RLParams = getRLParams(LayoutParams.WRAP_CONTENT,
				(int) (Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Same scheme as the count, but the right edge lands at 85% of the image width; with the
		// numbers above that is 1280 - (1152 - 170) = 298 px.
		RLParams.rightMargin = (int) (display.widthPixels * 0.9 - Size[0] * 0.85);
		RLParams.bottomMargin = (int) (display.heightPixels * 0.88 + Size[1] * .1);
		layout_Buttons.addView(txt_Total_Score, RLParams);
		// Fixed denominator taken from complete_Cnt, so the HUD reads for example "12 / 31".
		txt_Total_Score.setText( " / " + String.valueOf(complete_Cnt ));
		txt_Total_Score.setSingleLine();
		txt_Total_Score.setGravity(Gravity.CENTER);
		
		ImageView imgV_Time_Bg = new ImageView(this);
		setImageView(imgV_Time_Bg, layout_Buttons, R.drawable.bg_time_remaining,
				ratio, (int) (display.widthPixels * 0.27),
				(int) (display.heightPixels * 0.88));

		ImageView imgV_TimeBar_Bg = new ImageView(this);
		setImageView(imgV_TimeBar_Bg, layout_Buttons,
				R.drawable.bg_time_remaining_bar, ratio,
				(int) (display.widthPixels * 0.325),
				(int) (display.heightPixels * 0.902));

		// Filled bar drawn over its background; progressBar replaces both its bitmap and its
		// layout params on every tick.
		imgV_Remaining_Bar = new ImageView(this);
		setImageView(imgV_Remaining_Bar, layout_Buttons,
				R.drawable.time_remaining, ratio,
				(int) (display.widthPixels * 0.326),
				(int) (display.heightPixels * 0.902));

		ImageView imgV_Btn_Cart = new ImageView(this);
		setImageView(imgV_Btn_Cart, layout_Buttons,
				R.drawable.btn_cart, ratio,
				(int) (display.widthPixels * 0.85),
				(int) (display.heightPixels * 0.85));
		// Opening the purchase dialog also pauses the timer, since show_In_App_Purchase_Dialog
		// sets timer_Flag to 1.
		imgV_Btn_Cart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				show_InApp_Purchase_Dialog();
			}
		});
		
		Size = getResourceSize( R.drawable.btn_hint, ratio);
		
		imgV_Btn_Hint = new ImageView(this);
		// Placed flush with the right edge (x = width - image width) and ads_height up; setBuy
		// later drops its bottom margin to 0 when the banner goes away.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio,
				display.widthPixels - Size[0], ads_height );
		imgV_Btn_Hint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Resets the blink counter and turns the overlay on before calling setHint;
				// because hint_on is true, setHint's first call turns it straight off again, so
				// the visible flashes come from the later calls.
				hint_cnt = 0;
				if( purchased_full == 1)
					imgV_Hint.setImageResource(R.drawable.livingroom_clean_full);
				else
					imgV_Hint.setImageResource(R.drawable.livingroom_clean);
				hint_on = true;
				setHint();
			}
		});

		// Decoded here, before the tick below is handled, because progressBar reads originalBmp on
		// the very first tick.
		originalBmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.time_remaining);

		// Starts the tick chain; each message handled with timer_Flag still 0 queues the next one
		// 800 ms later.
		handler.sendEmptyMessage(0);

		// Assigned last so the hint button's setHint call never unboxes a null flag.
		hint_on = false;
	}

	/**
	 * Rebuilds the entire scene from scratch and is called from onCreate and again from setBuy
	 * after a purchase. It clears both scene layers, resets the placement flags, recomputes height
	 * and the regions, then adds the background, the empty target views, the tap items, the
	 * draggable floor items with their touch handlers, the dirt views and the cleaning tools.
	 * Score counters are not reset here; setBuy resets them itself.
	 */
	public void setViews() {
		// ===============================================
		// Clear
		// ===============================================
		layout_Background.removeAllViews();
		layout_Character.removeAllViews();

		// Forwarded to the placement calls of the target views so they account for the banner when
		// it is present.
		Boolean ads = false;

		// The new listeners read these shared flags, so a rebuild must clear them before any of
		// those listeners can fire; otherwise a drawer could start open or a tap item could count
		// as already done.
		m_glass_placed = false;
		glass_placed = false;
		news_placed = false;
		pencil_placed = false;
		envelope_placed = false;
		file_placed = false;
		door_opened = false;
		phone_clicked = false;
		pic_clicked = false;
		clock_clicked = false;

		// Full-version owners get the whole screen height; otherwise the banner's ads_height is
		// taken off the bottom.
		if( purchased_full == 1 ) {
			height = display.heightPixels;
		} else {
			height = display.heightPixels - ads_height;
			ads = true;
		}

		// Must follow the height assignment, since every region's y range is a fraction of height.
		getRegions();

		// ===============================================
		// Set layout size
		// ===============================================
		RLParams = getRLParams(display.widthPixels, height, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		// Both scene layers share one top-aligned params object, so their bottom edge is height px
		// below the screen top and a raw touch Y converts to a bottom margin as height - Y.
		layout_Background.setLayoutParams(RLParams);
		layout_Character.setLayoutParams(RLParams);

		// ===============================================
		// Set background image
		// ===============================================
		ImageView imgV_Bg = new ImageView(this);
		setImageView(imgV_Bg, layout_Background, R.drawable.bg_livingroom,
				ratio, 0, 0);

		// ===============================================
		// Set books image - original
		// ===============================================
		ImageView imgV_Books = new ImageView(this);
		// Target view for the dragged books: placed at its final spot with the arranged image and
		// then emptied, so nothing shows until the books drop into region_Book and their handler
		// restores the image.
		setImageView(imgV_Books, layout_Character,
				R.drawable.books_livingroom_org, ratio,
				(int) (display.widthPixels * 0.055), (int) (height * 0.6679999999999999),
				ads);
		imgV_Books.setImageResource(0);

		// ===============================================
		// Set globe image - original
		// ===============================================
		ImageView imgV_Globe = new ImageView(this);
		// Empty target, filled when the globe is dropped inside region_Globe.
		setImageView(imgV_Globe, layout_Character, R.drawable.globe_org, ratio,
				(int) (display.widthPixels * 0.092),
				(int) (height * 0.8200000000000001 ), ads);
		imgV_Globe.setImageResource(0);

		// ===============================================
		// Set bottle 1 image - original
		// ===============================================
		ImageView imgV_Bottle1 = new ImageView(this);
		// The three bottle targets sit side by side at 0.698, 0.722 and 0.746 of the width; all
		// three are filled from drops into the same region_Bottle, and the third reuses the
		// bottle2 images.
		setImageView(imgV_Bottle1, layout_Character, R.drawable.bottle1_org,
				ratio, (int) (display.widthPixels * 0.722),
				(int) (height * 0.629), ads);
		imgV_Bottle1.setImageResource(0);

		// ===============================================
		// Set bottle 2 image - original
		// ===============================================
		ImageView imgV_Bottle2 = new ImageView(this);
		setImageView(imgV_Bottle2, layout_Character, R.drawable.bottle2_org,
				ratio, (int) (display.widthPixels * 0.698),
				(int) (height * 0.629), ads);
		imgV_Bottle2.setImageResource(0);

		// ===============================================
		// Set bottle 3 image - original
		// ===============================================
		ImageView imgV_Bottle3 = new ImageView(this);
		setImageView(imgV_Bottle3, layout_Character, R.drawable.bottle2_org,
				ratio, (int) (display.widthPixels * 0.746),
				(int) (height * 0.629), ads);
		imgV_Bottle3.setImageResource(0);

		// ===============================================
		// Set picture image - original
		// ===============================================
		final ImageView imgV_Picture = new ImageView(this);
		// One of the three tap items: shown in its messy state from the start and fixed by a
		// single tap rather than a drag.
		setImageView(imgV_Picture, layout_Character, R.drawable.picture, ratio,
				(int) (display.widthPixels * 0.634),
				(int) (height * 0.735), ads);
		imgV_Picture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// pic_clicked blocks a second tap from counting the same item again, since the
				// view stays clickable after the swap.
				if (!pic_clicked) {
					int[] Size = getResourceSize(R.drawable.picture_org, ratio);
					RLParams = (RelativeLayout.LayoutParams) imgV_Picture
							.getLayoutParams();
					// The arranged image has its own size, so width and height are replaced before
					// the margins; a slightly shifted left and bottom margin positions the
					// straightened picture.
					RLParams.width = Size[0];
					RLParams.height = Size[1];
					RLParams.leftMargin = (int) (display.widthPixels * 0.637);
					RLParams.bottomMargin = (int) (height * 0.740);
					imgV_Picture.setLayoutParams(RLParams);
					imgV_Picture.setImageResource(R.drawable.picture_org);

					pic_clicked = true;
					total_Item_Ctn += 1;
					arrange_cnt += 1;
					refresh_txt_Score();
					show_Complete_Dialog();
				}
			}
		});

		// ===============================================
		// Set clock image - original
		// ===============================================
		final ImageView imgV_Clock = new ImageView(this);
		setImageView(imgV_Clock, layout_Character, R.drawable.clock, ratio,
				(int) (display.widthPixels * 0.599), (int) (height * 0.625),
				ads);
		// The straightened clock keeps the same margins it started with; only the size and image
		// change.
		imgV_Clock.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!clock_clicked) {
					int[] Size = getResourceSize(R.drawable.clock_org, ratio);
					RLParams = (RelativeLayout.LayoutParams) imgV_Clock
							.getLayoutParams();
					RLParams.width = Size[0];
					RLParams.height = Size[1];
					RLParams.leftMargin = (int) (display.widthPixels * 0.599);
					RLParams.bottomMargin = (int) (height * 0.625);
					imgV_Clock.setLayoutParams(RLParams);
					imgV_Clock.setImageResource(R.drawable.clock_org);
					clock_clicked = true;
					total_Item_Ctn += 1;
					arrange_cnt += 1;
					refresh_txt_Score();
					show_Complete_Dialog();
				}
			}
		});

		// ===============================================
		// Set lamp image - original
		// ===============================================
		ImageView imgV_Lamp = new ImageView(this);
		setImageView(imgV_Lamp, layout_Character,
				R.drawable.lamp_livingroom_org, ratio,
				(int) (display.widthPixels * 0.015),
				(int) (height * 0.46199999999999997), ads);
		imgV_Lamp.setImageResource(0);

		// ===============================================
		// Set phone image - original
		// ===============================================
		final ImageView imgV_Phone = new ImageView(this);
		setImageView(imgV_Phone, layout_Character, R.drawable.phone, ratio,
				(int) (display.widthPixels * 0.024),
				(int) (height * 0.44999999999999996 ), ads);
		// Only the left margin moves for the phone; its bottom margin stays at 0.45 of the height
		// while width and height switch to phone_org's size.
		imgV_Phone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!phone_clicked) {
					int[] Size = getResourceSize(R.drawable.phone_org, ratio);
					RLParams = (RelativeLayout.LayoutParams) imgV_Phone
							.getLayoutParams();
					RLParams.leftMargin = (int) (display.widthPixels * 0.069);
					RLParams.width = Size[0];
					RLParams.height = Size[1];
					imgV_Phone.setLayoutParams(RLParams);
					imgV_Phone.setImageResource(R.drawable.phone_org);
					phone_clicked = true;
					total_Item_Ctn += 1;
					arrange_cnt += 1;
					refresh_txt_Score();
					show_Complete_Dialog();
				}
			}
		});

		// Drawer 1 is added before drawer 0, so drawer 0 is drawn on top where they overlap; both
		// start hidden and are shown only while a matching item is dragged over region_Drawer.
		imgV_Drawer[1] = new ImageView(this);
		setImageView(imgV_Drawer[1], layout_Character,
				R.drawable.drawer2_livingroom, ratio,
				(int) (display.widthPixels * 0.0275),
				(int) (height * 0.18200000000000005), ads);
		imgV_Drawer[1].setVisibility(View.INVISIBLE);

		imgV_Drawer[0] = new ImageView(this);
		setImageView(imgV_Drawer[0], layout_Character,
				R.drawable.drawer1_livingroom, ratio,
				(int) (display.widthPixels * 0.027),
				(int) (height * 0.29300000000000004), ads);
		imgV_Drawer[0].setVisibility(View.INVISIBLE);

		// ===============================================
		// Set newspaper image - original
		// ===============================================
		final ImageView imgV_NewsPaper = new ImageView(this);
		// The six drawer contents are empty targets like the others, but they are also hidden
		// whenever their drawer closes, so after a drop each shows only while its drawer is open.
		setImageView(imgV_NewsPaper, layout_Character, R.drawable.newspaper_org,
				ratio, (int) (display.widthPixels * 0.057),
				(int) (height * 0.388), ads);
		imgV_NewsPaper.setImageResource(0);

		// ===============================================
		// Set glasses image - original
		// ===============================================
		final ImageView imgV_Glasses = new ImageView(this);
		setImageView(imgV_Glasses, layout_Character, R.drawable.glasses_org,
				ratio, (int) (display.widthPixels * 0.0345),
				(int) (height * 0.388), ads);
		imgV_Glasses.setImageResource(0);

		// ===============================================
		// Set magnifying glasses image - original
		// ===============================================
		final ImageView imgV_M_Glasses = new ImageView(this);
		setImageView(imgV_M_Glasses, layout_Character,
				R.drawable.magnifying_glass_org, ratio,
				(int) (display.widthPixels * 0.077),
				(int) (height * 0.387), ads);
		imgV_M_Glasses.setImageResource(0);

		// ===============================================
		// Set envelope image - original
		// ===============================================
		final ImageView imgV_Envelope = new ImageView(this);
		setImageView(imgV_Envelope, layout_Character, R.drawable.envelope_org,
				ratio, (int) (display.widthPixels * 0.08),
				(int) (height * 0.278), ads);
		imgV_Envelope.setImageResource(0);

		// ===============================================
		// Set file image - original
		// ===============================================
		final ImageView imgV_File = new ImageView(this);
		setImageView(imgV_File, layout_Character, R.drawable.file_org, ratio,
				(int) (display.widthPixels * 0.051),
				(int) (height * 0.278), ads);
		imgV_File.setImageResource(0);

		// ===============================================
		// Set pencil image - original
		// ===============================================
		final ImageView imgV_Pencil = new ImageView(this);
		setImageView(imgV_Pencil, layout_Character,
				R.drawable.pencil_livingroom_org, ratio,
				(int) (display.widthPixels * 0.035),
				(int) (height * 0.265), ads);
		imgV_Pencil.setImageResource(0);

		// ===============================================
		// Set spoon image - original
		// ===============================================
		final ImageView imgV_Spoon = new ImageView(this);
		// The spoon and the apple targets share region_Apple_Spoon, so either item can be dropped
		// anywhere in that one rectangle.
		setImageView(imgV_Spoon, layout_Character,
				R.drawable.spoon_livingroom_org, ratio,
				(int) (display.widthPixels * 0.288),
				(int) (height * 0.23299999999999998), ads);
		imgV_Spoon.setImageResource(0);

		// ===============================================
		// Set apple image - original
		// ===============================================
		final ImageView imgV_Apple = new ImageView(this);
		setImageView(imgV_Apple, layout_Character,
				R.drawable.apple_livingroom_org, ratio,
				(int) (display.widthPixels * 0.251),
				(int) (height * 0.254), ads);
		imgV_Apple.setImageResource(0);

		// ===============================================
		// Set fireplace_tool 1 image - original
		// ===============================================
		final ImageView imgV_Fire_Tool1 = new ImageView(this);
		// Both fireplace tool targets are filled from the shared region_Fire_Tool.
		setImageView(imgV_Fire_Tool1, layout_Character,
				R.drawable.fireplace_tool1_org, ratio,
				(int) (display.widthPixels * 0.554),
				(int) (height * 0.31499999999999995), ads);
		imgV_Fire_Tool1.setImageResource(0);

		// ===============================================
		// Set fireplace_tool 2 image - original
		// ===============================================
		final ImageView imgV_Fire_Tool2 = new ImageView(this);
		setImageView(imgV_Fire_Tool2, layout_Character,
				R.drawable.fireplace_tool2_org, ratio,
				(int) (display.widthPixels * 0.581),
				(int) (height * 0.32999999999999996), ads);
		imgV_Fire_Tool2.setImageResource(0);

		// ===============================================
		// Set log image - original
		// ===============================================
		final ImageView imgV_Log = new ImageView(this);
		setImageView(imgV_Log, layout_Character,
				R.drawable.log_org, ratio,
				(int) (display.widthPixels * 0.867),
				(int) (height * 0.357), ads);
		imgV_Log.setImageResource(0);

		// ===============================================
		// Set cup image - original
		// ===============================================
		final ImageView imgV_Cup = new ImageView(this);
		setImageView(imgV_Cup, layout_Character, R.drawable.cup_org,
				ratio, (int) (display.widthPixels * 0.425),
				(int) (height * 0.242), ads);
		imgV_Cup.setImageResource(0);
		
		// ===============================================
		// Set cushion image - original
		// ===============================================
		final ImageView imgV_Cushion = new ImageView(this);
		setImageView(imgV_Cushion, layout_Character, R.drawable.cushion_org,
				ratio, (int) (display.widthPixels * 0.385),
				(int) (height * 0.350), ads);
		imgV_Cushion.setImageResource(0);

		// ===============================================
		// Set bottle picture image - original
		// ===============================================
		final ImageView imgV_Bottle_Pic = new ImageView(this);
		// Target for the dragged vase, which is dropped into region_Bottle like the three bottles.
		setImageView(imgV_Bottle_Pic, layout_Character, R.drawable.vase, ratio,
				(int) (display.widthPixels * 0.773),
				(int) (height * 0.63), ads);
		imgV_Bottle_Pic.setImageResource(0);

		// ===============================================
		// Moving image - cushion
		// ===============================================
		final ImageView imgV_Cushion_Floor = new ImageView(this);
		// First draggable floor item; each floor item starts at the margins given in its placement
		// call, and the snap-back branch of its handler must repeat exactly the same values or a
		// missed drop would land it elsewhere.
		setImageView(imgV_Cushion_Floor, layout_Character, 
				R.drawable.cushion, ratio, (int) (display.widthPixels * 0.065),
				height * 0, 1);
		// Drag handler pattern used by every floor item: DOWN raises the item, MOVE centres it
		// under the finger, UP either places it (inside its region) or snaps it back to its start.
		// Returning true on every event keeps MOVE and UP events coming to this view.
		imgV_Cushion_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				// Raw screen coordinates are used because the view itself moves during the drag;
				// view-relative coordinates would change with each layout update.
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Cushion_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					// Raising the item keeps it drawn above the other scene views while it is
					// being dragged.
					imgV_Cushion_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					// The test uses the finger point, which is also the item's centre after any
					// MOVE, so roughly the item's centre must land inside region_Cousion.
					if (region_Cousion.contains(X, Y)) {
						imgV_Cushion.setImageResource(R.drawable.cushion_org);
						imgV_Cushion.setVisibility(View.VISIBLE);
						imgV_Cushion_Floor.setImageResource(0);
						imgV_Cushion_Floor.setVisibility(View.INVISIBLE);
						// Removing the floor view also removes its touch handler from the scene,
						// so this item cannot be dropped and counted a second time.
						layout_Character.removeView(imgV_Cushion_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						// Called after every counted step so the tool swaps and the success dialog
						// trigger at the right counts.
						show_Complete_Dialog();
					} else {
						// A missed drop restores the start margins used when the view was created.
						LParams = (RelativeLayout.LayoutParams) imgV_Cushion_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.065);
						LParams.bottomMargin = height * 0;
						imgV_Cushion_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.cushion, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cushion_Floor
							.getLayoutParams();
					// Centres the item under the finger; with height 656, Y 300 and a 100 px tall
					// item, bottomMargin = 656 - 300 - 50 = 306, so the item spans 250 to 350 px
					// from the top, centred on 300.
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Cushion_Floor.setLayoutParams(LParams);

					break;
				}
				// Consuming every event, including the ones not handled by the switch, is what
				// makes this view receive the rest of the gesture.
				return true;
			}
		});

		// ===============================================
		// Moving image - books
		// ===============================================
		final ImageView imgV_Book_Floor = new ImageView(this);
		setImageView(imgV_Book_Floor, layout_Character, R.drawable.books_livingroom, ratio,
				(int) (display.widthPixels * 0.261),
				(int) (height * 0.030000000000000027), 1);
		// Same drag pattern as the cushion; the books count only when released inside region_Book,
		// and the snap-back margins match the creation margins above.
		imgV_Book_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Book_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Book_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Book.contains(X, Y)) {
						imgV_Books.setImageResource(R.drawable.books_livingroom_org);
						imgV_Books.setVisibility(View.VISIBLE);
						imgV_Book_Floor.setImageResource(0);
						imgV_Book_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Book_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Book_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.261);
						LParams.bottomMargin = (int) (height * 0.030000000000000027);
						imgV_Book_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.books_livingroom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Book_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Book_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - bottle 1
		// ===============================================
		final ImageView imgV_Bottle1_Floor = new ImageView(this);
		setImageView(imgV_Bottle1_Floor, layout_Character, R.drawable.bottle1, ratio,
				(int) (display.widthPixels * 0.520),
				(int) (height * 0.016000000000000014), 1);
		// Same drag pattern; released inside region_Bottle it fills the first bottle target.
		imgV_Bottle1_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Bottle1_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Bottle1_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Bottle.contains(X, Y)) {
						imgV_Bottle1.setImageResource(R.drawable.bottle1_org);
						imgV_Bottle1.setVisibility(View.VISIBLE);
						imgV_Bottle1_Floor.setImageResource(0);
						imgV_Bottle1_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Bottle1_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Bottle1_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.52);
						LParams.bottomMargin = (int) ( height * 0.016000000000000014 );
						imgV_Bottle1_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.bottle1, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Bottle1_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Bottle1_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - bottle 2
		// ===============================================
		final ImageView imgV_Bottle2_Floor = new ImageView(this);
		setImageView(imgV_Bottle2_Floor, layout_Character, R.drawable.bottle2, ratio,
				(int) (display.widthPixels * 0.144), (int) (height * 0.16200000000000003),
				1);
		// Same drag pattern, filling the second bottle target from region_Bottle.
		imgV_Bottle2_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Bottle2_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Bottle2_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Bottle.contains(X, Y)) {
						imgV_Bottle2.setImageResource(R.drawable.bottle2_org);
						imgV_Bottle2.setVisibility(View.VISIBLE);
						imgV_Bottle2_Floor.setImageResource(0);
						imgV_Bottle2_Floor.setVisibility( View.INVISIBLE );
						layout_Character.removeView(imgV_Bottle2_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Bottle2_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.144);
						LParams.bottomMargin = (int) (height * 0.16200000000000003);
						imgV_Bottle2_Floor.setLayoutParams(LParams);
					}
					// Every release of bottle 2, placed or not, raises the cushion above it again;
					// once the cushion has been placed and removed from the layout this call has
					// no effect.
					imgV_Cushion_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.bottle2, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Bottle2_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Bottle2_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - bottle 3
		// ===============================================
		final ImageView imgV_Bottle3_Floor = new ImageView(this);
		setImageView(imgV_Bottle3_Floor, layout_Character, R.drawable.bottle2, ratio,
				(int) (display.widthPixels * 0.621),
				(int) (height * 0.28600000000000003 ), 1);
		// Same drag pattern, filling the third bottle target, which also uses the bottle2 art.
		imgV_Bottle3_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Bottle3_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Bottle3_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Bottle.contains(X, Y)) {
						imgV_Bottle3.setImageResource(R.drawable.bottle2_org);
						imgV_Bottle3.setVisibility( View.VISIBLE );
						imgV_Bottle3_Floor.setImageResource(0);
						imgV_Bottle3_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Bottle3_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Bottle3_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.621);
						LParams.bottomMargin = (int) (height * 0.28600000000000003);
						imgV_Bottle3_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.bottle2, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Bottle3_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Bottle3_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - newspapers
		// ===============================================
		final ImageView imgV_NewsPaper_Floor = new ImageView(this);
		setImageView(imgV_NewsPaper_Floor, layout_Character, R.drawable.newspaper, ratio,
				(int) (display.widthPixels * 0.82),
				(int) (height * 0.17100000000000004), 1);
		// Drawer item: besides the usual drag, MOVE opens drawer 0 while the finger is over
		// region_Drawer and closes it when the finger leaves, and UP always closes it.
		imgV_NewsPaper_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_NewsPaper_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_NewsPaper_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Drawer.contains(X, Y)) {
						imgV_NewsPaper.setImageResource(R.drawable.newspaper_org);
						imgV_NewsPaper.setVisibility(View.VISIBLE);
						imgV_NewsPaper_Floor.setImageResource(0);
						imgV_NewsPaper_Floor.setVisibility(View.INVISIBLE);
						// news_placed is set before the closing block below runs, so the freshly
						// placed newspaper is hidden as the drawer shuts and reappears only when
						// the drawer opens again.
						news_placed = true;
						layout_Character.removeView(imgV_NewsPaper_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_NewsPaper_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.82);
						LParams.bottomMargin = (int) (height * 0.17100000000000004);
						imgV_NewsPaper_Floor.setLayoutParams(LParams);
					}

					// door_opened is still true when the finger was over the drawer at release, so
					// a successful drop always plays the closing sound and hides drawer 0 with its
					// contents.
					if (door_opened) {
						// Shared effect player pattern: create and play if none exists; otherwise
						// recreate only when the previous sound has finished. A sound requested
						// while another is still playing is skipped.
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						imgV_Drawer[0].setVisibility(View.INVISIBLE);
						
						if( news_placed )
							imgV_NewsPaper.setVisibility(View.INVISIBLE);
						
						if( m_glass_placed )
							imgV_M_Glasses.setVisibility(View.INVISIBLE);
						
						if( glass_placed )
							imgV_Glasses.setVisibility(View.INVISIBLE);
					}
					
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.newspaper, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_NewsPaper_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_NewsPaper_Floor.setLayoutParams(LParams);

					// Opens the drawer only on the transition from closed, so repeated MOVE events
					// inside the region do not keep re-showing the views.
					if (region_Drawer.contains( X, Y)) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[0].setVisibility(View.VISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.VISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.VISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.VISIBLE);
						}
					} else {
						// Leaving the region while the drawer is open closes it with the same
						// sound and hides the placed contents of drawer 0.
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[0].setVisibility(View.INVISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.INVISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.INVISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.INVISIBLE);
						}
					}

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - glasses
		// ===============================================
		final ImageView imgV_Glasses_Floor = new ImageView(this);
		setImageView(imgV_Glasses_Floor, layout_Character, R.drawable.glasses, ratio,
				(int) (display.widthPixels * 0.815), (int) (height * 0.07899999999999996),
				1);
		// Same drawer logic as the newspaper, also driving drawer 0; glass_placed marks the
		// glasses as stored in it.
		imgV_Glasses_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Glasses_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Glasses_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if ( region_Drawer.contains(X, Y)) {
						imgV_Glasses.setImageResource(R.drawable.glasses_org);
						imgV_Glasses.setVisibility(View.VISIBLE);
						imgV_Glasses_Floor.setImageResource(0);
						imgV_Glasses_Floor.setVisibility(View.INVISIBLE);
						glass_placed = true;
						layout_Character.removeView(imgV_Glasses_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Glasses_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.815);
						LParams.bottomMargin = (int) (height * 0.07899999999999996);
						imgV_Glasses_Floor.setLayoutParams(LParams);
					}

					if (door_opened) {
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						imgV_Drawer[0].setVisibility(View.INVISIBLE);

						if( news_placed )
							imgV_NewsPaper.setVisibility(View.INVISIBLE);
						
						if( m_glass_placed )
							imgV_M_Glasses.setVisibility(View.INVISIBLE);
						
						if( glass_placed )
							imgV_Glasses.setVisibility(View.INVISIBLE);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.glasses, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Glasses_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Glasses_Floor.setLayoutParams(LParams);

					if( region_Drawer.contains(X, Y)) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[0].setVisibility(View.VISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.VISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.VISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.VISIBLE);
						}
					} else {
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[0].setVisibility(View.INVISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.INVISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.INVISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.INVISIBLE);
						}
					}

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - cup
		// ===============================================
		final ImageView imgV_Cup_Floor = new ImageView(this);
		setImageView(imgV_Cup_Floor, layout_Character, R.drawable.cup, ratio,
				(int) (display.widthPixels * 0.743),
				(int) (height * 0.025000000000000022), 1);
		// Same drag pattern; the cup counts only when released inside region_Cup.
		imgV_Cup_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Cup_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Cup_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if ( region_Cup.contains( X, Y)) {
						imgV_Cup.setImageResource(R.drawable.cup_org);
						imgV_Cup.setVisibility(View.VISIBLE);
						imgV_Cup_Floor.setImageResource(0);
						imgV_Cup_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Cup_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Cup_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.743);
						LParams.bottomMargin = (int) (height * 0.025000000000000022);
						imgV_Cup_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.cup, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Cup_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Set dirt image array
		// ===============================================
		final ImageView[] imgV_Dirt = new ImageView[8];

		// Dirt views are placed without drag handlers; the broom and sponge handlers find them
		// through region_Dirt instead of touches on the views.
		imgV_Dirt[0] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[0], layout_Character, R.drawable.dirt1,
				ratio, (int) (display.widthPixels * 0.033), (int) (height * 0.062000000000000055),
				1);
		// Converts the view's bottom-based margins to a top-based box; with height 656,
		// bottomMargin 40 and a 60 px tall view, the box spans 556 to 616 px from the top.
		Path p = getPath(RLParams.leftMargin, RLParams.leftMargin
				+ RLParams.width, height - RLParams.bottomMargin
				- RLParams.height, height - RLParams.bottomMargin);
		region_Dirt[0] = getRegion(p);

		imgV_Dirt[1] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[1], layout_Character, R.drawable.dirt2,
				ratio, (int) (display.widthPixels * 0.737), (int) (height * 0.19799999999999995),
				1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[1] = getRegion(p);

		imgV_Dirt[2] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[2], layout_Character, R.drawable.splash1,
				ratio, (int) (display.widthPixels * 0.241),(int) (height * 0.43500000000000005),
				1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[2] = getRegion(p);

		imgV_Dirt[3] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[3], layout_Character, R.drawable.splash2,
				ratio, (int) (display.widthPixels * 0.536),
				(int) (height * 0.756), 1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[3] = getRegion(p);

		imgV_Dirt[4] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[4], layout_Character, R.drawable.trash1,
				ratio, (int) (display.widthPixels * 0.741),
				(int) (height * 0.270), 1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[4] = getRegion(p);

		imgV_Dirt[5] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[5], layout_Character, R.drawable.trash2,
				ratio, (int) (display.widthPixels * 0.924),
				(int) (height * 0.09699999999999998), 1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[5] = getRegion(p);

		imgV_Dirt[6] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[6], layout_Character, R.drawable.can,
				ratio, (int) (display.widthPixels * 0.724), (int) (height * 0.11299999999999999),
				1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[6] = getRegion(p);

		imgV_Dirt[7] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[7], layout_Character, R.drawable.flower,
				ratio, (int) (display.widthPixels * 0.856),
				(int) (height * 0.14), 1);
		p = getPath(RLParams.leftMargin, RLParams.leftMargin + RLParams.width,
				height - RLParams.bottomMargin - RLParams.height, height
						- RLParams.bottomMargin);
		region_Dirt[7] = getRegion(p);

		// ===============================================
		// Moving image - lamp
		// ===============================================
		final ImageView imgV_Lamp_Floor = new ImageView(this);
		// Same drag pattern; the lamp counts when released inside region_Lamp and snaps back to x
		// 0 otherwise.
		setImageView(imgV_Lamp_Floor, layout_Character,
				R.drawable.lamp_livingroom, ratio, display.widthPixels * 0,
				(int) (height * 0.19099999999999995), 1);
		imgV_Lamp_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Lamp_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Lamp_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Lamp.contains(X, Y)) {
						imgV_Lamp.setImageResource(R.drawable.lamp_livingroom_org);
						imgV_Lamp.setVisibility(View.VISIBLE);
						imgV_Lamp_Floor.setImageResource(0);
						imgV_Lamp_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Lamp_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Lamp_Floor
								.getLayoutParams();
						LParams.leftMargin = display.widthPixels * 0;
						LParams.bottomMargin = (int) (height * 0.19099999999999995);
						imgV_Lamp_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.lamp_livingroom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Lamp_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Lamp_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - globe
		// ===============================================
		final ImageView imgV_Globe_Floor = new ImageView(this);
		setImageView(imgV_Globe_Floor, layout_Character, R.drawable.globe, ratio,
				(int) (display.widthPixels * 0.075), (int) (height * 0.19999999999999996), 1);
		// Same drag pattern; the globe counts when released inside region_Globe.
		imgV_Globe_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Globe_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Globe_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Globe.contains(X, Y)) {
						imgV_Globe.setImageResource(R.drawable.globe_org);
						imgV_Globe.setVisibility(View.VISIBLE);
						imgV_Globe_Floor.setImageResource(0);
						imgV_Globe_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Globe_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Globe_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.075);
						LParams.bottomMargin = (int) (height * 0.19999999999999996);
						imgV_Globe_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.globe, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Globe_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Globe_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - apple
		// ===============================================
		final ImageView imgV_Apple_Floor = new ImageView(this);
		setImageView(imgV_Apple_Floor, layout_Character,
				R.drawable.apple_livingroom, ratio,
				(int) (display.widthPixels * 0.195),
				(int) (height * 0.020000000000000018), 1);
		// Same drag pattern; the apple counts when released inside region_Apple_Spoon.
		imgV_Apple_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Apple_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Apple_Spoon.contains(X, Y)) {
						imgV_Apple.setImageResource(R.drawable.apple_livingroom_org);
						imgV_Apple.setVisibility(View.VISIBLE);
						imgV_Apple_Floor.setImageResource(0);
						imgV_Apple_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Apple_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.195);
						LParams.bottomMargin = (int) (height * 0.020000000000000018);
						imgV_Apple_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.apple_livingroom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Apple_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - spoon
		// ===============================================
		final ImageView imgV_Spoon_Floor = new ImageView(this);
		setImageView(imgV_Spoon_Floor, layout_Character,
				R.drawable.spoon_livingroom, ratio,
				display.widthPixels * 0, height * 0, 1);
		// Same drag pattern; the spoon starts at the bottom-left corner and counts when released
		// inside region_Apple_Spoon.
		imgV_Spoon_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Spoon_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Apple_Spoon.contains(X, Y)) {
						imgV_Spoon.setImageResource(R.drawable.spoon_livingroom_org);
						imgV_Spoon.setVisibility(View.VISIBLE);
						imgV_Spoon_Floor.setImageResource(0);
						imgV_Spoon_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Spoon_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor
								.getLayoutParams();
						LParams.leftMargin = display.widthPixels * 0;
						LParams.bottomMargin = height * 0;
						imgV_Spoon_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.spoon_livingroom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Spoon_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - fireplace tool 1
		// ===============================================
		final ImageView imgV_Fire_Tool_Floor1 = new ImageView(this);
		setImageView(imgV_Fire_Tool_Floor1, layout_Character, R.drawable.fireplace_tool1, ratio,
				(int) (display.widthPixels * 0.211), (int) (height * 0.365),
				1);
		// Same drag pattern; the first fireplace tool counts when released inside
		// region_Fire_Tool.
		imgV_Fire_Tool_Floor1.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor1
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Fire_Tool_Floor1.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if( region_Fire_Tool.contains(X, Y)) {
						imgV_Fire_Tool1.setImageResource(R.drawable.fireplace_tool1_org);
						imgV_Fire_Tool1.setVisibility(View.VISIBLE);
						imgV_Fire_Tool_Floor1.setImageResource(0);
						imgV_Fire_Tool_Floor1.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Fire_Tool_Floor1);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor1
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.211);
						LParams.bottomMargin = (int) (height * 0.365);
						imgV_Fire_Tool_Floor1.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.fireplace_tool1, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor1
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Fire_Tool_Floor1.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - fireplace tool 2
		// ===============================================
		final ImageView imgV_Fire_Tool_Floor2 = new ImageView(this);
		setImageView(imgV_Fire_Tool_Floor2, layout_Character,
				R.drawable.fireplace_tool2, ratio,
				(int) (display.widthPixels * 0.729), height * 0, 1);
		// Same drag pattern; the second fireplace tool starts on the bottom edge and shares
		// region_Fire_Tool with the first.
		imgV_Fire_Tool_Floor2.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor2
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Fire_Tool_Floor2.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Fire_Tool.contains(X, Y)) {
						imgV_Fire_Tool2.setImageResource(R.drawable.fireplace_tool2_org);
						imgV_Fire_Tool2.setVisibility(View.VISIBLE);
						imgV_Fire_Tool_Floor2.setImageResource(0);
						imgV_Fire_Tool_Floor2.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Fire_Tool_Floor2);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor2
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.729);
						LParams.bottomMargin = height * 0;
						imgV_Fire_Tool_Floor2.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.fireplace_tool2, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fire_Tool_Floor2
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Fire_Tool_Floor2.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - log
		// ===============================================
		final ImageView imgV_Log_Floor = new ImageView(this);
		setImageView(imgV_Log_Floor, layout_Character,
				R.drawable.log, ratio,
				(int) (display.widthPixels * 0.344), height * 0, 1);
		// Same drag pattern; the log counts when released inside region_Log.
		imgV_Log_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Log_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Log_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Log.contains(X, Y)) {
						imgV_Log.setImageResource(R.drawable.log_org);
						imgV_Log.setVisibility(View.VISIBLE);
						imgV_Log_Floor.setImageResource(0);
						imgV_Log_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Log_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Log_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.344);
						LParams.bottomMargin = height * 0;
						imgV_Log_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.log, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Log_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Log_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - magnifying glasses
		// ===============================================
		final ImageView imgV_M_Glasses_Floor = new ImageView(this);
		setImageView(imgV_M_Glasses_Floor, layout_Character, R.drawable.magnifying_glass, ratio,
				(int) (display.widthPixels * 0.239), (int) (height * 0.12),
				1);
		// Drawer item for drawer 0, with the same open-on-hover and close-on-release logic as the
		// newspaper.
		imgV_M_Glasses_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_M_Glasses_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_M_Glasses_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Drawer.contains(X, Y)) {
						imgV_M_Glasses.setImageResource(R.drawable.magnifying_glass_org);
						imgV_M_Glasses.setVisibility(View.VISIBLE);
						imgV_M_Glasses_Floor.setImageResource(0);
						imgV_M_Glasses_Floor.setVisibility(View.INVISIBLE);
						// Set before the closing block so the magnifying glass is hidden along
						// with drawer 0.
						m_glass_placed = true;
						layout_Character.removeView(imgV_M_Glasses_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_M_Glasses_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.239);
						LParams.bottomMargin = (int) (height * 0.12);
						imgV_M_Glasses_Floor.setLayoutParams(LParams);
					}

					if (door_opened) {
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						imgV_Drawer[0].setVisibility(View.INVISIBLE);

						if( news_placed )
							imgV_NewsPaper.setVisibility(View.INVISIBLE);
						
						if( m_glass_placed )
							imgV_M_Glasses.setVisibility(View.INVISIBLE);
						
						if( glass_placed )
							imgV_Glasses.setVisibility(View.INVISIBLE);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.magnifying_glass, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_M_Glasses_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_M_Glasses_Floor.setLayoutParams(LParams);

					if( region_Drawer.contains(X, Y) ) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[0].setVisibility(View.VISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.VISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.VISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.VISIBLE);
						}
					} else {
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[0].setVisibility(View.INVISIBLE);
							
							if( news_placed )
								imgV_NewsPaper.setVisibility(View.INVISIBLE);
							
							if( m_glass_placed )
								imgV_M_Glasses.setVisibility(View.INVISIBLE);
							
							if( glass_placed )
								imgV_Glasses.setVisibility(View.INVISIBLE);
						}
					}

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - envelope
		// ===============================================
		final ImageView imgV_Envelope_Floor = new ImageView(this);
		setImageView(imgV_Envelope_Floor, layout_Character, R.drawable.envelope, ratio,
				(int) (display.widthPixels * 0.336), (int) (height * 0.10499999999999998),
				1);
		// Drawer item for drawer 1: hovering opens imgV_Drawer[1] and shows the envelope, pencil
		// and file already stored there, while door_opened is the same flag the drawer 0 items
		// use.
		imgV_Envelope_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Envelope_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Envelope_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if (region_Drawer.contains(X, Y)) {
						imgV_Envelope.setImageResource(R.drawable.envelope_org);
						imgV_Envelope.setVisibility(View.VISIBLE);
						imgV_Envelope_Floor.setImageResource(0);
						imgV_Envelope_Floor.setVisibility(View.INVISIBLE);
						// Set before the closing block so the placed envelope hides as drawer 1
						// shuts.
						envelope_placed = true;
						layout_Character.removeView(imgV_Envelope_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Envelope_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.336);
						LParams.bottomMargin = (int) (height * 0.10499999999999998);
						imgV_Envelope_Floor.setLayoutParams(LParams);
					}

					if (door_opened) {
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						// This closing block hides drawer 1 and its contents, not drawer 0.
						imgV_Drawer[1].setVisibility(View.INVISIBLE);
						
						if( envelope_placed )
							imgV_Envelope.setVisibility(View.INVISIBLE);
						
						if( pencil_placed )
							imgV_Pencil.setVisibility(View.INVISIBLE);
						
						if( file_placed )
							imgV_File.setVisibility( View.INVISIBLE);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.envelope, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Envelope_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Envelope_Floor.setLayoutParams(LParams);

					if ( region_Drawer.contains( X, Y ) ) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[1].setVisibility(View.VISIBLE);
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.VISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.VISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.VISIBLE);
						}
					} else {
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[1].setVisibility(View.INVISIBLE);	
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.INVISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.INVISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.INVISIBLE);
						}
					}

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - vase
		// ===============================================
		final ImageView imgV_Vase_Floor = new ImageView(this);
		setImageView(imgV_Vase_Floor, layout_Character, R.drawable.vase, ratio,
				(int) (display.widthPixels * 0.760), (int) (height * 0.28400000000000003),
				1);
		// Same drag pattern; the vase fills imgV_Bottle_Pic when released inside region_Bottle.
		imgV_Vase_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Vase_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Vase_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if ( region_Bottle.contains(X, Y)) {
						imgV_Bottle_Pic.setImageResource(R.drawable.vase_org);
						imgV_Bottle_Pic.setVisibility(View.VISIBLE);
						imgV_Vase_Floor.setImageResource(0);
						imgV_Vase_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Vase_Floor);

						total_Item_Ctn += 1;	
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Vase_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.76);
						LParams.bottomMargin = (int) (height * 0.28400000000000003);
						imgV_Vase_Floor.setLayoutParams(LParams);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.vase, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Vase_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Vase_Floor.setLayoutParams(LParams);

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - pencil
		// ===============================================
		final ImageView imgV_Pencil_Floor = new ImageView(this);
		setImageView(imgV_Pencil_Floor, layout_Character,
				R.drawable.pencil_livingroom, ratio,
				display.widthPixels * 0,
				(int) (height * 0.138), 1);
		// Drawer item for drawer 1, starting at the left edge; same hover and release logic as the
		// envelope.
		imgV_Pencil_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Pencil_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Pencil_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if ( region_Drawer.contains( X, Y )) {
						imgV_Pencil.setImageResource(R.drawable.pencil_livingroom_org);
						imgV_Pencil.setVisibility(View.VISIBLE);
						imgV_Pencil_Floor.setImageResource(0);
						imgV_Pencil_Floor.setVisibility(View.INVISIBLE);
						// Set before the closing block so the pencil is hidden as drawer 1 shuts.
						pencil_placed = true;
						layout_Character.removeView(imgV_Pencil_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_Pencil_Floor
								.getLayoutParams();
						LParams.leftMargin = display.widthPixels * 0;
						LParams.bottomMargin = (int) (height * 0.138);
						imgV_Pencil_Floor.setLayoutParams(LParams);
					}

					if (door_opened) {
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						imgV_Drawer[1].setVisibility(View.INVISIBLE);

						if( envelope_placed )
							imgV_Envelope.setVisibility(View.INVISIBLE);
						
						if( pencil_placed )
							imgV_Pencil.setVisibility(View.INVISIBLE);
						
						if( file_placed )
							imgV_File.setVisibility( View.INVISIBLE);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.pencil_livingroom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Pencil_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Pencil_Floor.setLayoutParams(LParams);
					
					if ( region_Drawer.contains(X, Y)) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[1].setVisibility(View.VISIBLE);
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.VISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.VISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.VISIBLE);
						}
					} else {
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[1].setVisibility(View.INVISIBLE);	
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.INVISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.INVISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.INVISIBLE);
						}
					}	

					break;
				}
				return true;

			}
		});

		// ===============================================
		// Moving image - file
		// ===============================================
		final ImageView imgV_File_Floor = new ImageView(this);
		setImageView(imgV_File_Floor, layout_Character, R.drawable.file, ratio,
				(int) (display.widthPixels * 0.407), height * 0,
				1);
		// Last drawer 1 item, starting on the bottom edge; same hover and release logic.
		imgV_File_Floor.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_File_Floor
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_File_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:
					if ( region_Drawer.contains(X, Y)) {
						imgV_File.setImageResource(R.drawable.file_org);
						imgV_File.setVisibility(View.VISIBLE);
						imgV_File_Floor.setImageResource(0);
						imgV_File_Floor.setVisibility(View.INVISIBLE);
						// Set before the closing block so the file is hidden as drawer 1 shuts.
						file_placed = true;
						layout_Character.removeView(imgV_File_Floor);

						total_Item_Ctn += 1;
						arrange_cnt += 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					} else {
						LParams = (RelativeLayout.LayoutParams) imgV_File_Floor
								.getLayoutParams();
						LParams.leftMargin = (int) (display.widthPixels * 0.407);
						LParams.bottomMargin = height * 0;
						imgV_File_Floor.setLayoutParams(LParams);
					}

					if (door_opened) {
						if (effect_Mp == null) {
							effect_Mp = MediaPlayer.create(Livingroom.this,
									R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						} else {
							if (!effect_Mp.isPlaying()) {
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
						}
						door_opened = false;
						imgV_Drawer[1].setVisibility(View.INVISIBLE);

						if( envelope_placed )
							imgV_Envelope.setVisibility(View.INVISIBLE);
						
						if( pencil_placed )
							imgV_Pencil.setVisibility(View.INVISIBLE);
						
						if( file_placed )
							imgV_File.setVisibility( View.INVISIBLE);
					}

					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.file, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_File_Floor
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_File_Floor.setLayoutParams(LParams);
					
					if( region_Drawer.contains(X, Y)) {
						if (!door_opened) {
							door_opened = true;
							imgV_Drawer[1].setVisibility(View.VISIBLE);
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.VISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.VISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.VISIBLE);
						}
					}  else {
						if (door_opened) {
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Livingroom.this,
										R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(
											Livingroom.this,
											R.raw.drawer_closed);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1, 1);
									effect_Mp.start();
								}
							}
							door_opened = false;
							imgV_Drawer[1].setVisibility(View.INVISIBLE);	
							
							if( envelope_placed )
								imgV_Envelope.setVisibility(View.INVISIBLE);
							
							if( pencil_placed )
								imgV_Pencil.setVisibility(View.INVISIBLE);
							
							if( file_placed )
								imgV_File.setVisibility( View.INVISIBLE);
						}
					}	

					break;
				}
				return true;

			}
		});

		// Raises the cushion above the floor items added after it.
		imgV_Cushion_Floor.bringToFront();

		// Must run before any broom or sponge touch, since their handlers unbox these entries in
		// if tests.
		for (int a = 0; a < 8; a++)
			dirt_Complete[a] = false;

		// ===============================================
		// Tools image
		// ===============================================
		imgV_Dust_Pan = new ImageView(this);
		// The dust pan and broom start at the same spot and move together; the broom is added
		// later, so it is drawn above the pan.
		setImageView(imgV_Dust_Pan, layout_Character, R.drawable.dust_pan, ratio,
				(int) (display.widthPixels * 0.45), (int) (height * 0.300),
				1);

		imgV_Broom = new ImageView(this);
		setImageView(imgV_Broom, layout_Character, R.drawable.broom, ratio,
				(int) (display.widthPixels * 0.45), (int) (height * 0.300),
				1);
		// Only the broom has a touch handler; the dust pan is carried along by the broom's MOVE
		// events and never receives touches itself.
		imgV_Broom.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					break;

				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.broom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Broom
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					// Holds the finger 10% of the broom's height above its bottom edge; with
					// height 656, Y 300 and a 200 px broom, bottomMargin is 336, so the bottom
					// edge sits at 320 px from the top.
					LParams.bottomMargin = height - Y - (int) (Size[1] * .1);
					imgV_Broom.setLayoutParams(LParams);

					// The pan gets the same margins computed from the broom's size, so the two
					// stay stacked while dragged.
					RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Dust_Pan
							.getLayoutParams();
					LParams1.leftMargin = X - (int) (Size[0] * 0.5);
					LParams1.bottomMargin = height - Y - (int) (Size[1] * .1);
					imgV_Dust_Pan.setLayoutParams(LParams1);

					// An else-if chain, so a single MOVE starts at most one sweep even where two
					// spot regions overlap; indices 2 and 3 are left to the sponge.
					if (region_Dirt[0].contains(X, Y)) {
						if (!dirt_Complete[0]) {
							// Disabling the broom stops its touch listener from being called until
							// the sweep animation ends and re-enables it, so no second sweep can
							// start mid-animation.
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[0]);
							dirt_Complete[0] = true;
						}
					} else if (region_Dirt[1].contains(X, Y)) {
						if (!dirt_Complete[1]) {
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[1]);
							dirt_Complete[1] = true;
						}
					} else if (region_Dirt[4].contains(X, Y)) {
						if (!dirt_Complete[4]) {
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[4]);
							dirt_Complete[4] = true;
						}
					} else if (region_Dirt[5].contains(X, Y)) {
						if (!dirt_Complete[5]) {
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[5]);
							dirt_Complete[5] = true;
						}
					} else if (region_Dirt[6].contains(X, Y)) {
						if (!dirt_Complete[6]) {
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[6]);
							dirt_Complete[6] = true;
						}
					} else if (region_Dirt[7].contains(X, Y)) {
						if (!dirt_Complete[7]) {
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[7]);
							dirt_Complete[7] = true;
						}
					}

					break;
				}
				return true;

			}
		});

		imgV_Sponge_Swipe = new ImageView(this);
		setImageView(imgV_Sponge_Swipe, layout_Character,
				R.drawable.sponge_cleaning, ratio,
				(int) (display.widthPixels * 0.45), (int) (height * 0.450),
				1);
		// Sponge handler, shown only after all six broom spots are swept; it follows the finger
		// and tests only dirt spots 2 and 3.
		imgV_Sponge_Swipe.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe
							.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					break;

				case MotionEvent.ACTION_MOVE:
					int[] Size = getResourceSize(R.drawable.sponge_cleaning, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe
							.getLayoutParams();
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Sponge_Swipe.setLayoutParams(LParams);

					if (region_Dirt[2].contains(X, Y)) {
						if (!dirt_Complete[2]) {
							// Disabled until the fade of the wiped spot ends, so one wipe finishes
							// before the next can start.
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Dirt[2]);
							dirt_Complete[2] = true;
						}
					} else if (region_Dirt[3].contains(X, Y)) {
						if (!dirt_Complete[3]) {
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Dirt[3]);
							dirt_Complete[3] = true;
						}
					}

					break;
				}
				return true;

			}
		});

		// All three tools start hidden; show_Complete_Dialog reveals the broom and pan after 23
		// arrangements and swaps to the sponge after 6 sweeps.
		imgV_Dust_Pan.setVisibility(View.INVISIBLE);
		imgV_Broom.setVisibility(View.INVISIBLE);
		imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);

		// Keeps the cup drawn above the tools and dirt views added after it.
		imgV_Cup_Floor.bringToFront();
	}

	/**
	 * Toggles the hint overlay every 500 ms. After the hint button sets hint_on and calls this,
	 * the calls go off (count 1), on (2), off (3), on (4), and count 5 turns it off and stops,
	 * giving two half-second flashes.
	 */
	public void setHint() {
		hint_cnt++;

		if (hint_on) {
			imgV_Hint.setImageResource(0);
			hint_on = false;
		} else {
			if( purchased_full == 1 )
				imgV_Hint.setImageResource(R.drawable.livingroom_clean_full);
			else
				imgV_Hint.setImageResource(R.drawable.livingroom_clean);
			hint_on = true;
		}

		// Each run schedules itself on a new Handler bound to the main thread, so the chain
		// continues without blocking the UI.
		if (hint_cnt < 5) {
			Handler tHandler = new Handler();
			tHandler.postDelayed(new Runnable() {
				public void run() {
					setHint();
				}
			}, 500);
		} else {
			// A tap during the blinks starts a second chain; whichever call ends last hides it.
			imgV_Hint.setImageResource(0);
			hint_on = false;
		}
	}

	/**
	 * Lines the pan up left of the dirt spot and the broom right of it, then animates the broom
	 * and the spot; the spot's animation end is what hides it and counts the step.
	 */
	public void setBroom_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan
				.getLayoutParams();
		// Pan is moved half its own width left of the spot: with a spot leftMargin of 100 and an
		// 80 px wide pan, its leftMargin becomes 60.
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width * 0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();

		RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Broom
				.getLayoutParams();
		// Broom is moved half its own width right of the spot: with a 120 px wide broom, its
		// leftMargin becomes 160; both share the spot's bottom margin.
		LParams1.leftMargin = RLParams.leftMargin + (int) (LParams1.width * 0.5);
		LParams1.bottomMargin = RLParams.bottomMargin;
		imgV_Broom.setLayoutParams(LParams1);
		// Raises the spot and then the broom, so the broom draws over the dirt it sweeps.
		imgV.bringToFront();
		imgV_Broom.bringToFront();

		// Same shared effect player pattern as the drawers, here with the drawer_open sound; it is
		// skipped if another effect is still playing.
		if (effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else {
			if (!effect_Mp.isPlaying()) {
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1, 1);
				effect_Mp.start();
			}
		}

		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		// Only this animation's end does the bookkeeping; the broom's own animation listener has
		// empty callbacks.
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan
						.getLayoutParams();
				RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom
						.getLayoutParams();
				// Moves the broom back over the pan after the sweep, so they are stacked again as
				// they are during a drag.
				LParams.leftMargin = RLParams.leftMargin;
				imgV_Broom.setEnabled(true);
				imgV_Broom.setLayoutParams(LParams);
				imgV.setImageResource(0);
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn += 1;
				broom_cnt += 1;
				refresh_txt_Score();

				show_Complete_Dialog();
			}
		});

		// Both animations are attached and started at once, so the broom motion and the dirt
		// motion play together.
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
		imgV.setAnimation(ani_dirt);
		ani_dirt.start();
	}

	/**
	 * Places the sponge over the spot, plays the sponge sound, and attaches a swipe animation to
	 * the sponge and an 800 ms fade to the spot; the fade's end hides the spot and counts the
	 * step.
	 */
	public void setSponge_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe
				.getLayoutParams();
		// Sponge leftMargin is 10% of its width left of the spot's and its bottom margin 30% of
		// its height above the spot's; with a 150 x 100 px sponge and a spot at 400 / 200, it
		// lands at 385 / 230.
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width * 0.1);
		LParams.bottomMargin = RLParams.bottomMargin
				+ (int) (LParams.height * .3);
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();

		if (effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else {
			if (!effect_Mp.isPlaying()) {
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1, 1);
				effect_Mp.start();
			}
		}

		Animation ani_dirt = AnimationUtils.loadAnimation(this,R.anim.ani_swipe);
		ani_dirt.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		// The fade's end, not the swipe's, does the bookkeeping: it raises sponge_cnt and
		// total_Item_Ctn, but not arrange_cnt or broom_cnt.
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				sponge_cnt++;

				// After both sponge spots are done the sponge is hidden, as nothing remains for it
				// to clean.
				if (sponge_cnt == 2)
					imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);

				imgV_Sponge_Swipe.setEnabled(true);
				imgV.setImageResource(0);
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn += 1;
				refresh_txt_Score();

				show_Complete_Dialog();
			}
		});

		imgV_Sponge_Swipe.setAnimation(ani_dirt);
		imgV.setAnimation(fadeOut);
	}

	/**
	 * Each rectangle is given as left and right x, then top and bottom y, as fractions of the
	 * width and of height, measured from the top-left like the raw touch coordinates. With a 1280
	 * px width and height 656, region_Book spans x 0 to 198 and y 111 to 216.
	 */
	public void getRegions() {
		Path p = getPath(display.widthPixels * 0, (int) (display.widthPixels * .155), 
				(int) (height * .17),(int) (height * 0.330));
		region_Book = getRegion(p);

		p = getPath((int) (display.widthPixels * .014),  (int) (display.widthPixels * .143), 
				(int) (height * 0.443), (int) (height * 0.572 ));
		region_Lamp = getRegion(p);

		p = getPath( (int) (display.widthPixels * .19), (int) (display.widthPixels * .504), 
				(int) (height * 0.424), (int) (height * 0.653));
		region_Cousion = getRegion(p);

		// region_Bottle is shared by the three bottles and the vase, so any of them can be
		// released anywhere in this one box.
		p = getPath((int) (display.widthPixels * .588), (int) (display.widthPixels * .859), 
				(int) (height * .226), (int) (height * 0.373));
		region_Bottle = getRegion(p);

		p = getPath((int) (display.widthPixels * .350), (int) (display.widthPixels * .502),
				(int) (height * .668),(int) (height * 0.792));
		region_Cup = getRegion( p );

		p = getPath((int) (display.widthPixels * .176), (int) (display.widthPixels * .378),
				(int) (height * .629), (int) (height * 0.826));
		region_Apple_Spoon = getRegion(p);

		// The globe's box sits directly above the book box, from the top of the screen down to 17%
		// of height.
		p = getPath( display.widthPixels * 0, (int) (display.widthPixels * .155), 
				height * 0, (int) (height * .17));
		region_Globe = getRegion(p);

		p = getPath((int) (display.widthPixels * .493), (int) (display.widthPixels * .641),
				(int) (height * .447),(int) (height * 0.771));
		region_Fire_Tool = getRegion( p );
		
		p = getPath((int) (display.widthPixels * 0.830), (int) (display.widthPixels * 0.945),
				(int) (height * .520),(int) (height * 0.759));
		region_Log = getRegion( p );

		// One tall strip along the left side serves both drawers; which drawer opens depends on
		// the item being dragged, not on where inside the strip the finger is.
		p = getPath( display.widthPixels * 0, (int) (display.widthPixels * .205), 
				(int) (height * .383), (int) (height * .923));
		region_Drawer = getRegion(p);
	}
	
	// In-App Billing
	ServiceConnection mServiceConn = new ServiceConnection() {
		// Converts the raw binder into the billing interface; it is only set here and cleared in
		// onServiceDisconnected.
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}
	};

	/**
	 * Asks the billing service (API version 3, item type "inapp", payload "test") for a purchase
	 * intent and launches it with request code 1001, which onActivityResult matches. If mService
	 * is null or the bundle has no BUY_INTENT, the exception is printed and no purchase screen
	 * opens.
	 */
	public void Buy(String id_item) {
		try {
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");
			PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * Consume Purchased Item
	 * */
	public void AlreadyPurchaseItems() {
		// Lists every owned in-app item and consumes each one by its purchase token; any
		// exception, such as a null mService or bad purchase JSON, is printed and ends the loop,
		// leaving later items unconsumed.
		Bundle ownedItems;
		try {
			ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
			int response = ownedItems.getInt("RESPONSE_CODE");
			
			// 0 is the success response code; on any other code nothing is consumed.
			if( response == 0 ) {
				ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				String[] tokens = new String[purchaseDataList.size()];
				
				for (int i = 0; i < purchaseDataList.size(); ++i) {
					String purchaseData = purchaseDataList.get(i);
					// Each entry is a purchase JSON string whose purchaseToken identifies the
					// purchase to consume.
					tokens[i] = new JSONObject(purchaseData).getString("purchaseToken");
					
					mService.consumePurchase(3, getPackageName(), tokens[i]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Both codes are printed for every result, but only request 1001 with RESULT_OK is acted upon;
	 * cancelled or failed purchases are ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println( "requestCode : " + requestCode );
		System.out.println( "resultCode : " + resultCode );
		
		if (requestCode == 1001 && resultCode == RESULT_OK ) {
			// The helper gets the first chance to handle the result; only when it declines does
			// this class verify the purchase itself and apply it.
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
				
				if (isPurchaseVerified(data))
					setBuy();
			}
		}
	}
	
	/**
	 * Returns true only if the purchase JSON carries a valid RSA signature under the app's license
	 * key and names the full_version product for this package in purchase state 0; any missing
	 * extra or thrown exception yields false.
	 */
	private boolean isPurchaseVerified(Intent data) {
		if (data == null)
			return false;
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		if (purchaseData == null || signature == null)
			return false;
		try {
			// The license key resource is a base64 X.509 public key, decoded here into the RSA key
			// used for verification.
			byte[] keyBytes = Base64.decode(getString(R.string.app_license_key), Base64.DEFAULT);
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			// The signature covers the exact UTF-8 bytes of the purchase JSON string, so the
			// string is verified before it is parsed.
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(purchaseData.getBytes("UTF-8"));
			if (!sig.verify(Base64.decode(signature, Base64.DEFAULT)))
				return false;
			JSONObject purchase = new JSONObject(purchaseData);
			// A missing purchaseState is read as 0, the purchased state, through optInt's default.
			return "full_version".equals(purchase.optString("productId"))
					&& getPackageName().equals(purchase.optString("packageName"))
					&& purchase.optInt("purchaseState", 0) == 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Applies the full version: stores the flag, rebuilds the scene at full height, removes the
	 * banner, resizes the hint overlay and button, resets the round and restarts the timer.
	 */
	public void setBuy() {
		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		// Re-read from the database rather than set directly, so the in-memory flag matches what
		// was stored.
		purchased_full = dbManager.getPurchaseFullFlag();
		
		// setViews reads purchased_full, so it must run after the flag is updated to get the
		// full-height play area.
		setViews();
		
		// The banner exists at this point because a purchase can only be reached while
		// purchased_full was not 1.
		mAdView.destroy();
		
		// The hint overlay now covers the whole screen from the bottom, matching the full-version
		// hint image and the banner-free layout.
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();
		RLParams.width = display.widthPixels;
		RLParams.height = display.heightPixels;
		RLParams.bottomMargin = 0;
		imgV_Hint.setLayoutParams(RLParams);	
		
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin = 0;
		imgV_Btn_Hint.setLayoutParams(RLParams);	

		// A fresh round: remain_Time restarts at 60, the tick counter at 1, and all step counters
		// at 0.
		remain_Time = 60;
		length = 1;
		timer_Flag = 0;
		total_Item_Ctn = 0;
		arrange_cnt = 0;
		broom_cnt = 0;
		sponge_cnt = 0;

		refresh_txt_Score();
		// The purchase dialog left timer_Flag at 1, so this starts a new tick chain for the new
		// round.
		handler.sendEmptyMessage(0);
	}
	
	/**
	 * Each call builds a new request that marks the emulator as a test device.
	 */
	public void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		interest.loadAd(adRequest);
	}

	/**
	 * The back key opens the exit dialog instead of leaving the screen.
	 */
	@Override
	public void onBackPressed() {
		show_Exit_Dialog();
	}

	@Override
	public void onDestroy() {
		// The tick chain ends with the screen.
		handler.removeMessages(0);
		// mAdView only exists when the full version was not owned, so this mirrors the check that
		// created it.
		if (purchased_full != 1)
			mAdView.destroy();
		
		back_Mp.stop();
		back_Mp.release();
		
		dbManager.close();
		
		// In-App Billing
		if (mServiceConn != null) {
			// mServiceConn is assigned at construction, so this unbind always runs.
			unbindService(mServiceConn);
		}
		
		System.gc();
		super.onDestroy();
	}

	/**
	 * Focus is lost when something covers the screen, such as the billing screen or an
	 * interstitial, so the music pauses; on return it resumes only if the speaker flag is on.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			if (btn_spk_flag)
				back_Mp.start();
			else
				back_Mp.pause();
		} else {
			back_Mp.pause();
		}
	}

	/**
	 * Runs on the main thread that created it, so each tick can update views directly.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Display processing
			remain_Time -= 0.8f;
			// Tick n draws the bar at (100 - n)% width; tick 100 arrives about 99 x 0.8 = 79.2 s
			// after the first and ends the round.
			progressBar(length);
			length++;

			// Keep ticking while the timer runs
			if (timer_Flag == 0) {
				// A tick handled after timer_Flag became 1 still runs in full once but queues
				// nothing, so the chain stops after it.
				handler.sendEmptyMessageDelayed(0, 800);
			}
		}
	};

	/**
	 * percent is the tick number, as each tick uses up 1%. Below 100 the bar keeps (100 - percent) percent of its width. At 100 the
	 * bar is hidden, the timer stops and the failure dialog opens.
	 */
	public void progressBar(int percent) {
		if (percent == 100) {
			// Stops the chain before the failure dialog opens, so no further tick runs after this
			// one.
			timer_Flag = 1;
			imgV_Remaining_Bar.setVisibility(View.INVISIBLE);

			showDialog_S(false);
		} else {
			// Crops the bar bitmap from the left. With a 500 px bitmap and percent 40, 500 - (int)(5.0
			// * 40) = 300 px remain. For any percent below 100, at least 1 px remains, which
			// Bitmap.createBitmap requires.
			Bitmap croppedBmp = Bitmap.createBitmap(originalBmp, 0, 0,
					originalBmp.getWidth()
							- (int) (originalBmp.getWidth() * 0.01 * percent),
					 originalBmp.getHeight() );

			// Scaled on-screen size of the bar, used so the view shrinks by the same percentage as
			// the bitmap and the cropped image is not stretched.
			int[] Size_l = getResourceSize(R.drawable.time_remaining, ratio[0],
					ratio[1]);

			// With a 400 px scaled bar and percent 40, the view width becomes 400 - 160 = 240 px.
			RLParams = getRLParams(
					(int) (Size_l[0] - Size_l[0] * 0.01 * percent), Size_l[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.leftMargin = (int) (display.widthPixels * 0.325);
			RLParams.bottomMargin = (int) (display.heightPixels * 0.902);

			imgV_Remaining_Bar.setImageBitmap(croppedBmp);
			imgV_Remaining_Bar.setLayoutParams(RLParams);
		}
	}

	/**
	 * Builds the quit dialog inside layout_Dialog and shows the overlay; the round timer is not
	 * paused while it is open, since timer_Flag is left unchanged.
	 */
	public void show_Exit_Dialog() {
		layout_Dialog.removeAllViews();
		ImageView imgV_Dialog = new ImageView(Livingroom.this);
		int[] Size = getResourceSize(R.drawable.bg_quit, ratio[0], ratio[1]);
		
		// Centred horizontally by (width - image width) / 2, so with a 1280 px screen and a 600 px
		// image the left margin is 340.
		setImageView(imgV_Dialog, layout_Dialog, R.drawable.bg_quit,
				ratio, (int) ((display.widthPixels - Size[0]) * 0.5), (int) ((display.heightPixels * 0.5) - (Size[1] * 0.5)));

		ImageView img_btn_positive = new ImageView(Livingroom.this);
		img_btn_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// System.exit ends the whole process, not just this screen.
				finish();
				System.gc();
				System.exit(0);
			}
		});
		setImageView(img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio,
				(int) (display.widthPixels * .52),
				(int) (display.heightPixels * .750));

		ImageView img_btn_negative = new ImageView(Livingroom.this);
		img_btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requests a fresh interstitial so one can be ready the next time a dialog opens.
				if (purchased_full != 1)
					requestNewInterstitial();
				
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		
		// Subtracting the button width right-aligns it to 48% of the width, mirroring the Yes
		// button that starts at 52%.
		Size = getResourceSize(R.drawable.btn_no, ratio);
		
		setImageView(img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio,
				(int) (display.widthPixels * .48 - Size[0]),
				(int) (display.heightPixels * .750));

		ImageView img_btn_rate = new ImageView(Livingroom.this);
		img_btn_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.cleanhouse");
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
		setImageView(img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio,
				(int) (display.widthPixels * .520),
				(int) (display.heightPixels * .110));
		
		Size = getResourceSize(R.drawable.btn_resume, ratio);
		
		ImageView img_btn_resume = new ImageView(Livingroom.this);
		img_btn_resume.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only hides the overlay; the timer kept running while the dialog was open.
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		setImageView(img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio,
				(int) (display.widthPixels * .48 - Size[0]),
				(int) (display.heightPixels * .110));
		
		// Both app icons are positioned using icon_cleanhouse's size, so they line up at 40% of
		// the height left over after that image.
		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		
		ImageView[] img_btn_app = new ImageView[2];

		img_btn_app[0] = new ImageView(Livingroom.this);
		setImageView(img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio,
				(int) (display.widthPixels * .530),
				(int) ((display.heightPixels - Size[1]) * 0.400));
		img_btn_app[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.weddingsalon");
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
		
		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		
		img_btn_app[1] = new ImageView(Livingroom.this);
		setImageView(img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio,
				(int) (display.widthPixels * .470 - Size[0]),
				(int) ((display.heightPixels - Size[1]) * 0.400));
		img_btn_app[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.dew");
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
		
		// Shown last, after every child view is in place.
		background_Dialog.setVisibility(View.VISIBLE);
		
		if (purchased_full != 1 && purchased_full != 1 )
			if (interest.isLoaded())
				interest.show();
	}

	public void show_InApp_Purchase_Dialog() {
		// Pauses the timer; it resumes through the close button or, after a verified purchase,
		// through setBuy. After Buy it stays paused until setBuy runs.
		timer_Flag = 1;
		
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size = getResourceSize(R.drawable.bg_full_version, ratio);
		
		ImageView imgV_Bg_InApp = new ImageView(Livingroom.this);
		// Centred on the screen using half its scaled width and height.
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio,
				(int) (display.widthPixels * 0.5 - (Size[0] * 0.5)), (int) (display.heightPixels * 0.5 - (Size[1] * 0.5)));
		
		ImageView imgV_Btn_Close = new ImageView(Livingroom.this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio,
				(int) (display.widthPixels * 0.700),
				(int) (display.heightPixels * 0.705));
		imgV_Btn_Close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				layout_InApp_Purchase_Dialog.setVisibility( View.INVISIBLE);
				// Drops the tick still queued and resumes the timer with one new message chain.
				timer_Flag = 0;
				handler.removeMessages(0);
				handler.sendEmptyMessage(0);
		
			}
		});
	
		Size = getResourceSize(R.drawable.btn_price_full_sale, ratio);
		
		ImageView imgV_Btn_Full = new ImageView(Livingroom.this);
	
		// Owners of the full version see a button with no click listener, so it cannot start
		// another purchase.
		if( purchased_full == 1 )
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio,
				(int) (display.widthPixels * 0.5 - (Size[0] * 0.5)), (int) (display.heightPixels * 0.275));
		else {
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio,
				(int) (display.widthPixels * 0.5 - (Size[0] * 0.5)), (int) (display.heightPixels * 0.275));
			// Starts the billing flow, then hides and empties the dialog so it is rebuilt fresh
			// the next time it opens.
			imgV_Btn_Full.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Buy("full_version");
					layout_InApp_Purchase_Dialog.setVisibility( View.INVISIBLE);
					layout_InApp_Purchase_Dialog.removeAllViews();
				}
			});
		}
	}
		
	/**
	 * Called after every counted step so the HUD count matches total_Item_Ctn.
	 */
	public void refresh_txt_Score() {
		txt_Score.setText(String.valueOf(total_Item_Ctn));
	}

	/**
	 * Central step check called after every counted step: 31 steps opens the success dialog and
	 * records the room as cleared; otherwise it handles the two tool swaps in order.
	 */
	public void show_Complete_Dialog() {
		if (total_Item_Ctn == complete_Cnt) {
			showDialog_S( true );
			
			// Only a status below 1 is raised to 1, so an already recorded clear is left as it is.
			int status = dbManager.getStatus();
			
			if (status < 1 )
				dbManager.update("update STATUS set flag  = 1 where status = 'STATUS';");
		} else {
			// At 23 arrangements the broom and pan appear; the increment to 24 keeps this branch
			// from running again on later steps.
			if (arrange_cnt == 23) {
				imgV_Broom.setVisibility(View.VISIBLE);
				imgV_Dust_Pan.setVisibility(View.VISIBLE);
				arrange_cnt++;
			} else {
				// At 6 sweeps the broom and pan are swapped for the sponge; the increment to 7
				// stops this from repeating.
				if (broom_cnt == 6) {
					imgV_Broom.setVisibility(View.INVISIBLE);
					imgV_Dust_Pan.setVisibility(View.INVISIBLE);
					imgV_Sponge_Swipe.setVisibility(View.VISIBLE);
					broom_cnt++;
				}
			}
		}
	}
	
	/**
	 * Builds the result dialog for success (true) or timeout (false), with ribbon, message, steps
	 * done and seconds left, plus replay and menu buttons; it stops the timer first so the shown
	 * time does not keep falling.
	 */
	public void showDialog_S(final Boolean success) {
		timer_Flag = 1;
		
		// Clears the previous dialog, such as the exit dialog, so views do not pile up in
		// layout_Dialog.
		layout_Dialog.removeAllViews();
		
		// ===============================================
		// Complete dialog background
		// ===============================================
		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource(R.drawable.complete_bg);
		imgV_Dialog.setScaleType(ImageView.ScaleType.FIT_XY);

		int Size[] = getResourceSize(R.drawable.complete_bg, ratio[0],
				ratio[1]);

		// Both rule arguments are CENTER_IN_PARENT, so the background is centred in the overlay.
		RelativeLayout.LayoutParams params = getRLParams(Size[0], Size[1], RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT);

		layout_Dialog.addView(imgV_Dialog, params);
		
		// ===============================================
		// Complete ribbon - fail / success
		// ===============================================
		if( ! success ) {
			Size = getResourceSize(R.drawable.complete_ribbon_red, ratio[0],
					ratio[1]);
			params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			// The ribbon's bottom sits at 62% of the screen height and the message below it at
			// 50%, stacking the ribbon above the message.
			params.bottomMargin = (int) (display.heightPixels * 0.62);
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_red);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);
			
			Size = getResourceSize(R.drawable.complete_img_fail, ratio[0],
					ratio[1]);
			params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			params.bottomMargin = (int) (display.heightPixels * 0.5);
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_fail);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		} else {
			// Success uses the green ribbon and congratulation image in the same positions as the
			// failure art.
			Size = getResourceSize(R.drawable.complete_ribbon_green, ratio[0],
					ratio[1]);
			params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			params.bottomMargin = (int) (display.heightPixels * 0.62);
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_green);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);
			
			Size = getResourceSize(R.drawable.complete_img_congrat, ratio[0],
					ratio[1]);
			params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			params.bottomMargin = (int) (display.heightPixels * 0.5);
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_congrat);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		}
		
		// ===============================================
		// Complete dialog - score
		// ===============================================
		Size = getResourceSize(R.drawable.complete_img_score, ratio[0],
				ratio[1]);
		// The score row sits at 42% of the height: score label from 39% of the width, the count at
		// 45%, the time label at 50% and the seconds label at 58%, with the seconds value
		// right-aligned at 42% from the right edge.
		params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int) (display.widthPixels * .39);
		params.bottomMargin = (int) (display.heightPixels * .42);

		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource(R.drawable.complete_img_score);
		imgV_Score.setScaleType(ImageView.ScaleType.FIT_XY);

		layout_Dialog.addView(imgV_Score, params);

		// ===============================================
		// Complete dialog - Total item
		// ===============================================
		final FontFitTextView txt_Total_Item = new FontFitTextView(Livingroom.this, "height", Size[1]);
		// The text box is 1.5 times the label height, the same as the seconds text, so both
		// numbers align with the labels.
		params = getRLParams(LayoutParams.WRAP_CONTENT,
				(int) (Size[1] * 1.5), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int) (display.widthPixels * .450);
		params.bottomMargin = (int) (display.heightPixels * .42);
		layout_Dialog.addView(txt_Total_Item, params);
		
		txt_Total_Item.setText(String.valueOf( total_Item_Ctn ));
		txt_Total_Item.setTextColor(Color.RED);
		txt_Total_Item.setGravity(Gravity.CENTER);
		
		// ===============================================
		// Complete dialog - Remaining time
		// ===============================================
		final FontFitTextView txt_Remain_Time = new FontFitTextView(this, "height", Size[1]);
		params = getRLParams(LayoutParams.WRAP_CONTENT,
				(int) (Size[1] * 1.5), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.rightMargin = (int) (display.widthPixels * .42);
		params.bottomMargin = (int) (display.heightPixels * .42);
		layout_Dialog.addView(txt_Remain_Time, params);
		
		// The seconds are truncated, not rounded, so a remaining time of 59.9 shows as 59.
		txt_Remain_Time.setText(String.valueOf( (int) remain_Time));
		txt_Remain_Time.setTextColor(Color.RED);
		txt_Remain_Time.setGravity(Gravity.CENTER);

		Size = getResourceSize(R.drawable.complete_img_time, ratio[0],
				ratio[1]);
		params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int) (display.widthPixels * .50);
		params.bottomMargin = (int) (display.heightPixels * .42);

		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource(R.drawable.complete_img_time);
		imgV_Time.setScaleType(ImageView.ScaleType.FIT_XY);

		layout_Dialog.addView(imgV_Time, params);

		Size = getResourceSize(R.drawable.complete_img_sec, ratio[0], ratio[1]);
		params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int) (display.widthPixels * .580);
		params.bottomMargin = (int) (display.heightPixels * .42);

		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource(R.drawable.complete_img_sec);
		imgV_Sec.setScaleType(ImageView.ScaleType.FIT_XY);

		layout_Dialog.addView(imgV_Sec, params);
		
		// ===============================================
		// Buttons
		// ===============================================
		ImageView img_btn_positive = new ImageView(this);
		// Replay finishes this screen and starts a new one, so every field and view starts from
		// its initial state.
		img_btn_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent_again = new Intent(Livingroom.this,
						Livingroom.class);
				startActivity(intent_again);
			}
		});
		img_btn_positive.setImageResource(R.drawable.complete_btn_replay);
		img_btn_positive.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_positive.setPadding(0, 0, 0, 0);

		Size = getResourceSize(R.drawable.complete_btn_replay, ratio[0],
				ratio[1]);
		params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.rightMargin = (int) (display.widthPixels * .42);
		params.bottomMargin = (int) (display.heightPixels * .28);
		layout_Dialog.addView(img_btn_positive, params);

		ImageView img_btn_negative = new ImageView(this);
		// Menu finishes this screen and opens the main menu.
		img_btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent_main = new Intent(Livingroom.this, Main.class);
				startActivity(intent_main);
			}
		});
		img_btn_negative.setImageResource(R.drawable.complete_btn_menu);
		img_btn_negative.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_negative.setPadding(0, 0, 0, 0);

		Size = getResourceSize(R.drawable.complete_btn_menu, ratio[0], ratio[1]);
		params = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int) (display.widthPixels * .42);
		params.bottomMargin = (int) (display.heightPixels * .28);

		layout_Dialog.addView(img_btn_negative, params);
		
		// Made visible only after all views are added; its clickable background blocks taps on the
		// scene below.
		background_Dialog.setVisibility(View.VISIBLE);
		
		// The interstitial shows over the result dialog when one has finished loading; otherwise
		// only the dialog is shown.
		if (purchased_full != 1) {
			if (interest.isLoaded())
				interest.show();
		}
	}
}
