/*
 * Runs one timed round of tidying a bedroom as a single Activity. onCreate sets up billing, ads,
 * music and the on-screen controls, then setViews builds the room, where each floor item has its
 * own touch listener that drags it and drops it into a Region tested against raw screen
 * coordinates. Every successful drop or cleaned dirt spot adds to total_Item_Ctn and calls
 * show_Complete_Dialog: the broom appears at 24 points, the sponge replaces it after four sweeps,
 * and the win dialog opens at 30. A Handler ticks every 700 ms and shrinks the time bar through
 * progressBar; at percent 100 the failure dialog opens, and timer_Flag stops the tick chain while
 * the purchase panel or a result dialog is up. A purchase result reaches setBuy through
 * onActivityResult, which stores the flag, removes the banner space and rebuilds the room.
 */
package com.drarotra.cleanhouse;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Extends SharingPanda, which supplies the layout helpers (setImageView, getRLParams,
 * getResourceSize, getPath, getRegion, getDisplaySpec, getLayoutSizeRatio) and the effect_Mp,
 * sound_Effect and sound_Src members this class uses without declaring them.
 */
public class Bedroom extends SharingPanda {

	/**
	 * Looping background track, created in onCreate at 0.2 volume. btn_spk_flag and window focus
	 * start and pause it, and it is released only in onDestroy.
	 */
	MediaPlayer back_Mp;

	/**
	 * Screen layers. layout_Background holds the room picture, layout_Character the draggable
	 * items and their slots, layout_Buttons the score, timer and buttons, and background_Dialog,
	 * layout_Dialog and layout_InApp_Purchase_Dialog the overlays. Every setViews call empties and
	 * refills the first two.
	 */
	RelativeLayout layout_Background, layout_Background_Original,
			layout_Character, layout_Buttons, background_Dialog,
			layout_Dialog, layout_InApp_Purchase_Dialog, layout_Bubble,
			layout_Face, background_Album, layout_Top_Buttons,
			background_Photo;
	LinearLayout layout_Album, layout_ScrollV;
	/**
	 * Scratch layout params shared across methods. getRLParams results, setImageView return values
	 * and views' own params are stored here in turn, so a value read from it is valid only until
	 * the next step that reassigns it, and setBroom_Ani reassigns it inside an animation callback.
	 */
	RelativeLayout.LayoutParams RLParams;

	/**
	 * ads_height is the banner height in pixels (32 dp converted in onCreate), or 0 when the full
	 * version is owned.
	 */
	int i, ads_height;
	/**
	 * Height of the play area in pixels: the full screen height, minus ads_height while the banner
	 * is shown. Every bottom margin and every region's vertical range in setViews and getRegions
	 * is a fraction of this value, so it must be set before either runs.
	 */
	int height;
    /**
     * Written on each ACTION_DOWN as the difference between the finger's raw position and the
     * touched view's left and bottom margins.
     */
    int _xDelta, _yDelta;
	/**
	 * Scale factors from getLayoutSizeRatio for this display and the main background drawable.
	 * Every getResourceSize call passes them, either as the array or as ratio[0] and ratio[1], to
	 * get the on-screen width and height of a drawable.
	 */
	float[] ratio;
	/**
	 * Display metrics from getDisplaySpec. widthPixels and heightPixels are the base of every
	 * position fraction in this class.
	 */
	DisplayMetrics display;
	ImageView imgV_Drawer, imgV_Btn_Hint, imgV_Hint,
			imgV_Remaining_Bar, imgV_Broom, imgV_Door_Opened,
			imgV_Dust_Pan, imgV_Sponge_Swipe;
	/**
	 * The two closet drawers drawn open, shown while a drawer item is dragged over region_Drawer.
	 * Index 0 serves the watercolor, brush and crayon, and index 1 serves the cube, lego and
	 * xylophone.
	 */
	ImageView[] imgV_Drawer_Closet = new ImageView[2];
	/**
	 * Live score text in the bottom bar, updated only through refresh_txt_Score.
	 */
	FontFitTextView txt_Score;
	/**
	 * Full-width time bar bitmap, decoded once in onCreate. progressBar crops each new frame from
	 * this original, so successive crops never compound.
	 */
	Bitmap originalBmp;

	/**
	 * Drop targets in raw screen pixels, rebuilt by getRegions on each setViews call. The touch
	 * handlers test the finger's getRawX/getRawY point against them, not the dragged picture's
	 * bounds.
	 */
	Region region_Duck, region_Slipper, region_Hat, region_Box, region_Bag, region_Book,
			region_Drawer, region_Drawer1, region_Cousion, region_Night_Stand, region_Clock,
			region_Closet, region_Dress;
	/**
	 * Hit areas of the six dirt spots, built from each spot's own layout params in setViews. The
	 * broom sweeps indices 0, 1, 4 and 5, and the sponge wipes 2 and 3.
	 */
	Region [] region_Dirt = new Region[6];
	/**
	 * Boxed flags. The *_placed ones record which drawer items have been put away, so a drawer
	 * drawn open shows them again. door_opened is a single flag shared by the closet door and all
	 * three drawers and tells the handlers whether something is currently drawn open. All start
	 * null, so each is assigned in setViews or in the hint click before any test unboxes it.
	 */
	Boolean hint_on, xylophone_placed, cube_placed, lego_placed,
			crayon_placed, pencil_placed, paper_placed, watercolor_placed,
			watercolor_brush_placed, door_opened;
	/**
	 * Per-spot cleaned flags, filled with false in setViews. A spot is marked as soon as its
	 * animation starts, so passing over it again does nothing.
	 */
	Boolean [] dirt_Complete = new Boolean[6];

	/**
	 * broom_cnt and sponge_cnt count finished sweeps and wipes. show_Complete_Dialog swaps the
	 * broom for the sponge at broom_cnt 4, and setSponge_Ani hides the sponge at sponge_cnt 2.
	 * setBuy resets all of these counters to zero.
	 */
	int closet_cnt, sponge_cnt, broom_cnt, purchased_full;
	TextView txt;

	/**
	 * Sound setting read from the database, where 0 means off. It decides whether back_Mp plays on
	 * create and whenever the window regains focus.
	 */
	Boolean btn_spk_flag;

	/**
	 * Points this round: one per item put away (24 items) and one per cleaned spot (6 spots). A
	 * full clear therefore reaches complete_Cnt.
	 */
	int total_Item_Ctn = 0;
	/**
	 * Seconds left as shown on the result dialog. Each 700 ms tick subtracts 0.7, so after the 100
	 * ticks that end the round, 70 - 100 × 0.7 comes to about 0.
	 */
	float remain_Time = 70;
	/**
	 * While this is 0 the tick chain keeps rescheduling. Any other value lets the message already
	 * queued run once more and then stop. The purchase panel, progressBar at percent 100 and
	 * showDialog_S each set it to 1.
	 */
	int timer_Flag = 0;
	/**
	 * Tick counter passed to progressBar as the percent of time used. It starts at 1, so the first
	 * tick already trims 1% and the 100th tick ends the round.
	 */
	int length = 1;
	/**
	 * Counts setHint calls in the current blink chain; the chain stops rescheduling at 5.
	 */
	int hint_cnt = 0;
	/**
	 * Score that wins the round: 24 items put away plus 6 dirt spots cleaned.
	 */
	static final int complete_Cnt = 30;

	/**
	 * Billing service stub. It is null until onServiceConnected runs and again after a disconnect.
	 * Buy and AlreadyPurchaseItems call it inside try blocks, so a call made while it is null only
	 * prints the exception.
	 */
	IInAppBillingService mService;
	/**
	 * Local database holding the full-version flag and the sound setting. It is opened in onCreate
	 * and closed in onDestroy.
	 */
	DBManager dbManager;
	// Banner Ad, Interstitial Ad
	private InterstitialAd interest;
	/**
	 * Bottom banner. It is looked up only when the full version is not owned, which is why
	 * onDestroy destroys it only in that case.
	 */
	AdView mAdView;

	/**
	 * Billing helper set up in onCreate. Here it supplies the setup callback that runs
	 * AlreadyPurchaseItems, and it gets the first look at each purchase result in
	 * onActivityResult.
	 */
	IabHelper mHelper;
	// In-app billing service connection
	ServiceConnection mServiceConn = new ServiceConnection() {
		// Keeps mService in step with the binding made in onCreate. The connection arrives
		// asynchronously after bindService returns, so mService can still be null when the
		// helper's setup callback first calls AlreadyPurchaseItems.
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// asInterface wraps the raw binder in the generated IInAppBillingService proxy that
			// Buy and AlreadyPurchaseItems call.
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	/**
	 * Sets the screen up once, in an order later steps rely on. display, ratio and purchased_full
	 * must be known before setViews and the controls are laid out, ads_height must be computed
	 * before setViews subtracts it, and originalBmp must be decoded before the first tick reaches
	 * progressBar.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bedroom);
		ActionBar actionBar = getSupportActionBar();
		// Hiding the action bar, together with FLAG_FULLSCREEN below, makes the window start at
		// the screen top. The raw-coordinate hit tests in setViews rely on that.
		actionBar.hide();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Opens FINGER.db at schema version 1. The purchase flag and the sound setting read below
		// come from it.
		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);
		Intent intent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		// Pins the bind intent to the store app's package, because bindService needs an explicit
		// target for this action on newer platform versions.
		intent.setPackage("com.android.vending");
		bindService(intent, mServiceConn, BIND_AUTO_CREATE);

		/* For InApp Billing */
		String base64EncodedPublicKey = getString(R.string.app_license_key);

		// The helper is built with the license key string resource.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);
		// Setup runs asynchronously. Its callback runs AlreadyPurchaseItems whatever the setup
		// result is.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
				}
				AlreadyPurchaseItems();
			}
		});

		// 1 means the full version was bought. The flag decides the ad setup here, the play-area
		// height in setViews and which hint image is used.
		purchased_full = dbManager.getPurchaseFullFlag();
		display = getDisplaySpec();
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);

		// Stays 0 with the full version, so no room is reserved for a banner.
		ads_height = 0;
		if (purchased_full != 1) {
			/* 상단 Admob */
			mAdView = (AdView) findViewById(R.id.adView);
			// One request object is built and reused. The failure listener reloads this same
			// request, so every failed load immediately issues another.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			/* 광고 로딩 실패시 재요청 */
			mAdView.setAdListener(new AdListener() { // 광고 요청 실패시 이벤트
						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
							mAdView.loadAd(adRequest);
						}
					});
			mAdView.loadAd(adRequest); // 광고 요청이 성공하든 실패하든 이 라인에서 요청
			// Converts 32 dp to pixels. At density 2.0 that is 64 px, and setViews then uses
			// heightPixels - 64 as the play height.
			ads_height = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 32, getResources()
							.getDisplayMetrics());
			// The banner spans the screen width at the bottom. The play area above it therefore
			// keeps the screen top as y = 0, the same origin raw touch coordinates use.
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);

			/* 전면 Admob */
			interest = new InterstitialAd(this);
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			// A failed interstitial load requests another at once, and a closed one does nothing
			// here. show_Exit_Dialog's No button asks for a fresh one.
			interest.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				} // 광고창 닫힘

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					requestNewInterstitial();
				}
			});
			// Preloads the interstitial. showDialog_S and show_Exit_Dialog show it only if
			// isLoaded is already true when they run.
			requestNewInterstitial();
		}

		back_Mp = MediaPlayer.create(this, R.raw.candy_valley_short);
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.setLooping(true);

		// Effect pool on the music stream. Whenever any sample finishes loading, it plays the
		// inherited sound_Src id at 5% volume.
		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
		sound_Effect
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						sound_Effect.play(sound_Src, 0.05f, 0.05f, 1, 0, 1f);
					}
				});

		// Any stored value other than 0 turns sound on.
		if (dbManager.getSpkFlag() == 0)
			btn_spk_flag = false;
		else
			btn_spk_flag = true;

		// onWindowFocusChanged also starts and pauses the music; this start covers the first
		// launch.
		if (btn_spk_flag)
			back_Mp.start();

		layout_Background_Original = (RelativeLayout) findViewById(R.id.layout_Background_Original);
		layout_Background = (RelativeLayout) findViewById(R.id.layout_Background);
		layout_Character = (RelativeLayout) findViewById(R.id.layout_Character);
		layout_Buttons = (RelativeLayout) findViewById(R.id.layout_Buttons);
		layout_ScrollV = (LinearLayout) findViewById(R.id.layout_scrollV);
		layout_Top_Buttons = (RelativeLayout) findViewById(R.id.layout_Top_Buttons);

		// Dialog backdrop, hidden until show_Exit_Dialog or showDialog_S fills layout_Dialog and
		// makes it visible.
		background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
		background_Dialog.setVisibility(View.INVISIBLE);
		// The empty listener makes the backdrop clickable. While a dialog is up it takes the taps
		// that would otherwise reach the room and controls behind it.
		background_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		// layout_Dialog is built in code and filled by show_Exit_Dialog and showDialog_S. Both
		// clear it first, so only one dialog's views exist at a time.
		layout_Dialog = new RelativeLayout(Bedroom.this);
		RLParams = getRLParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT,
								RelativeLayout.ALIGN_PARENT_LEFT,
								RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);

		layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		// Same empty listener as the backdrop: while visible, the purchase panel takes every tap
		// inside its bounds.
		layout_InApp_Purchase_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		layout_Face = new RelativeLayout(Bedroom.this);

		// setViews must run after the layouts above are bound and ads_height is known. It also
		// fills the Region fields the touch listeners read.
		setViews();

		txt = new TextView(Bedroom.this);
		layout_Buttons.addView(txt);

		// With the full version the hint is laid out from the full-screen image with no offset;
		// otherwise it uses the other image, raised by ads_height above the banner. The image is
		// then cleared so nothing shows until the hint button is pressed.
		imgV_Hint = new ImageView(Bedroom.this);
		if (purchased_full == 1)
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bedroom_clean_full, ratio, display.widthPixels * 0, 0);
		else
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bedroom_clean, ratio, display.widthPixels * 0, ads_height);
		imgV_Hint.setImageResource(0);

		ImageView imgV_Btn_Home = new ImageView(this);
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home, ratio, (int)(display.widthPixels * 0.012), (int)(display.heightPixels * 0.85));
		// Finishes this round and opens Main. The round's pending timer message is removed in
		// onDestroy.
		imgV_Btn_Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
				System.gc();

				final Intent intent_main = new Intent(Bedroom.this,
						Main.class);
				startActivity(intent_main);
			}
		});

		ImageView imgV_Bg_Score = new ImageView(Bedroom.this);
		setImageView(imgV_Bg_Score, layout_Buttons, R.drawable.bg_score, ratio, (int)(display.widthPixels * 0.1), (int)(display.heightPixels * 0.88));

		// Size holds bg_score's on-screen width and height; both score texts are placed relative
		// to it.
		int[] Size = getResourceSize(R.drawable.bg_score, ratio);
		txt_Score = new FontFitTextView( Bedroom.this, "height", (int)(Size[1] * 0.47) );
		RLParams = getRLParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The text is right-aligned, so its right edge lands at widthPixels - rightMargin = 0.1 ×
		// width + half the background width. With width 1920 and a 200 px background, rightMargin
		// is 1728 - 100 = 1628 and the edge sits at x = 292, the middle of the background placed
		// at 0.1 of width.
		RLParams.rightMargin = (int)(display.widthPixels * 0.9 - Size[0]*0.5);
		// Bottom sits 10% of the background's height above the background's bottom at 0.88 of
		// screen height. Since the text box is 0.8 of that height, it spans 10% to 90% of the
		// background and is centred vertically on it.
		RLParams.bottomMargin = (int)(display.heightPixels*0.88 + Size[1]*0.1);

		layout_Buttons.addView(txt_Score, RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity( Gravity.CENTER );

		Size = getResourceSize(R.drawable.bg_score, ratio);
		FontFitTextView txt_Total_Score = new FontFitTextView( Bedroom.this, "height", (int)(Size[1] * 0.45) );
		RLParams = getRLParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Same right-edge rule with 0.85 instead of 0.5: the " / 30" text ends at 0.1 × width +
		// 0.85 × the background width, just right of the live score.
		RLParams.rightMargin = (int)(display.widthPixels * 0.9 - Size[0]*0.85);
		RLParams.bottomMargin = (int)(display.heightPixels*0.88 + Size[1]*0.1);

		layout_Buttons.addView(txt_Total_Score, RLParams);
		txt_Total_Score.setText( " / " + String.valueOf(complete_Cnt));
		txt_Total_Score.setSingleLine();
		txt_Total_Score.setGravity( Gravity.CENTER );

		ImageView imgV_Time_Bg = new ImageView(Bedroom.this);
		setImageView(imgV_Time_Bg, layout_Buttons, R.drawable.bg_time_remaining, ratio, (int)(display.widthPixels * 0.27), (int)(display.heightPixels * 0.88));

		ImageView imgV_TimeBar_Bg = new ImageView(Bedroom.this);
		setImageView(imgV_TimeBar_Bg, layout_Buttons, R.drawable.bg_time_remaining_bar, ratio, (int)(display.widthPixels * 0.325), (int)(display.heightPixels * 0.902));

		imgV_Remaining_Bar = new ImageView(Bedroom.this);
		// The bar sits on its track at identical margins. progressBar later replaces its params
		// with these same margins while narrowing it.
		setImageView(imgV_Remaining_Bar, layout_Buttons, R.drawable.time_remaining, ratio, (int)(display.widthPixels * 0.325), (int)(display.heightPixels * 0.902));

		ImageView imgV_Btn_Cart = new ImageView(this);

		setImageView(imgV_Btn_Cart, layout_Buttons, R.drawable.btn_cart, ratio, (int)(display.widthPixels * 0.85), (int)(display.heightPixels * 0.85));
		// Opening the purchase panel also pauses the countdown.
		imgV_Btn_Cart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_InApp_Purchase_Dialog();
			}
		});

		Size = getResourceSize(R.drawable.btn_hint, ratio);

		imgV_Btn_Hint = new ImageView(Bedroom.this);
		// The right edge is flush with the screen edge (x = width - button width), and the bottom
		// is raised by ads_height so the button stays above the banner.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio, display.widthPixels - Size[0], ads_height);

		// Shows the hint image at once and restarts the blink count. setHint then toggles it every
		// 500 ms until hint_cnt reaches 5.
		imgV_Btn_Hint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hint_cnt = 0;
				if (purchased_full == 1)
					imgV_Hint.setImageResource(R.drawable.bedroom_clean_full);
				else
					imgV_Hint.setImageResource(R.drawable.bedroom_clean);
				hint_on = true;
				setHint();
			}
		});

		// Decoded once from the full-length bar; each tick crops a new bitmap from this source.
		originalBmp = BitmapFactory.decodeResource(getResources(), R.drawable.time_remaining);

		// Starts the countdown at once. The first message is handled without delay, and each later
		// one is posted 700 ms after the previous.
		handler.sendEmptyMessage(0);
	}		// ===== End_of CREATE


	/**
	 * Countdown tick, created with the activity on the UI thread and bound to its looper. Each
	 * tick subtracts the 0.7 s that one 700 ms delay represents, redraws the bar for the current
	 * percent, then reschedules only while timer_Flag is 0. The flag test must stay after
	 * progressBar, which sets it at percent 100; otherwise tick 101 would run and pass a percent
	 * above 100.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// timer_Flag 0은 타이머 실행, 그 외에는 타이머 멈춤
			remain_Time -= 0.7f;
			progressBar(length);
			// Incremented after the call, so tick n draws percent n and the 100th tick is the one
			// that ends the round.
			length++;
			if (timer_Flag == 0) {
				handler.sendEmptyMessageDelayed(0, 700);
			}
		}
	};

    /*
     * Builds the bedroom scene: the background, the items lying on the floor that have to be put away,
     * the closet door and drawers they go into, and the dirt spots cleaned with the broom and the sponge.
     */
    public  void setViews() {
        // Clears both scene layers so a later call from setBuy rebuilds the room from nothing.
        // Items already put away come back onto the floor.
        layout_Background.removeAllViews();
        layout_Character.removeAllViews();

        // Drawer contents start empty. These flags decide which put-away items reappear when a
        // drawer is drawn open.
        crayon_placed=false;
        cube_placed=false;
        pencil_placed=false;
        paper_placed=false;
        watercolor_placed=false;
        watercolor_brush_placed=false;
        xylophone_placed=false;
        lego_placed=false;

        // ads ends up true exactly when the ad height is subtracted below. It is passed on
        // to setImageView for the closet, drawer and slot views.
        Boolean ads=false;

        // With the full version the scene uses the whole screen height; otherwise the banner's
        // ads_height is taken off. A 1080 px screen with a 96 px banner gives height = 984, and a
        // bottom margin of height × 0.3 is then 295.
        if(purchased_full==1)
        {
            height=display.heightPixels;
        }
        else
        {
            height=display.heightPixels-ads_height;
            ads=true;
        }

        // Both layers get this params object, so the room picture and the item layer share one
        // origin and size, and their coordinates line up.
        RLParams = getRLParams(display.widthPixels, height,RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.ALIGN_PARENT_TOP);
        layout_Background.setLayoutParams(RLParams);
        layout_Character.setLayoutParams(RLParams);


        // Regions are built from this call's height before any listener is attached. Any change of
        // height therefore needs another setViews call, as setBuy makes.
        getRegions();
        ImageView imgV_Bg=new ImageView(this);
        // The room picture goes on layout_Background, below every item on layout_Character.
        setImageView(imgV_Bg,layout_Background, R.drawable.bg_room,ratio,0,0);


        // Each storage slot is laid out from its tidy drawable at its place in the room, then
        // blanked and hidden. A correct drop later sets the image back and shows it. The hats,
        // bags, box, dresses, slipper and shoes have their slots inside the closet.
        ImageView imgV_Hat[]=new ImageView[3];
        imgV_Hat[0]=new ImageView(this); setImageView(imgV_Hat[0],layout_Character, R.drawable.hat1,ratio,(int)(display.widthPixels*0.01),(int)(height*0.743),ads);
        imgV_Hat[1]=new ImageView(this); setImageView(imgV_Hat[1],layout_Character, R.drawable.hat2,ratio,(int)(display.widthPixels*0.02),(int)(height*0.77),ads);
        imgV_Hat[2]=new ImageView(this); setImageView(imgV_Hat[2],layout_Character, R.drawable.hat3,ratio,(int)(display.widthPixels*0.079),(int)(height*0.744),ads);
        for(int a=0;a<3;a++) { imgV_Hat[a].setImageResource(0); imgV_Hat[a].setVisibility(View.INVISIBLE); }

        ImageView imgV_Bag=new ImageView(this); setImageView(imgV_Bag,layout_Character, R.drawable.bag,ratio,(int)(display.widthPixels*0.011),(int)(height*0.39),ads);
        imgV_Bag.setImageResource(0);  imgV_Bag.setVisibility(View.INVISIBLE);

        ImageView imgV_Box=new ImageView(this); setImageView(imgV_Box,layout_Character, R.drawable.box,ratio,(int)(display.widthPixels*0.076),(int)(height*0.698),ads);
        imgV_Box.setImageResource(0);  imgV_Box.setVisibility(View.INVISIBLE);

        ImageView imgV_Dress[]=new ImageView[2];
        // imgV_Dress[0] holds dress2 and imgV_Dress[1] holds dress1. The dress1 floor item fills
        // index 1, and the dress2 floor item fills index 0.
        imgV_Dress[0]=new ImageView(this); setImageView(imgV_Dress[0],layout_Character, R.drawable.dress2,ratio,(int)(display.widthPixels*0.155),(int)(height*0.485),ads);
        imgV_Dress[1]=new ImageView(this); setImageView(imgV_Dress[1],layout_Character, R.drawable.dress1,ratio,(int)(display.widthPixels*0.132),(int)(height*0.46699999999999997),ads);

        for(int a=0;a<2;a++) { imgV_Dress[a].setImageResource(0); imgV_Dress[a].setVisibility(View.INVISIBLE); }

        // The book slot is the only one built with the two float arguments in place of ads.
        ImageView imgV_Book=new ImageView(this); setImageView(imgV_Book,layout_Character, R.drawable.books,ratio,(int)(display.widthPixels*0.422),(int)(height*0.643),0.75f,0.75f);
        imgV_Book.setImageResource(0);  imgV_Book.setVisibility(View.INVISIBLE);

        // The cushion and night-stand slots lie outside the closet, so their handlers below never
        // touch the door views.
        ImageView imgV_Coushion1=new ImageView(this); setImageView(imgV_Coushion1,layout_Character, R.drawable.coushion1,ratio,(int)(display.widthPixels*0.845),(int)(height*0.30500000000000005),ads);
        imgV_Coushion1.setImageResource(0);  imgV_Coushion1.setVisibility(View.INVISIBLE);
        ImageView imgV_Coushion2=new ImageView(this); setImageView(imgV_Coushion2,layout_Character, R.drawable.coushion2,ratio,(int)(display.widthPixels*0.787),(int)(height*0.31399999999999995),ads);
        imgV_Coushion2.setImageResource(0);  imgV_Coushion2.setVisibility(View.INVISIBLE);

        ImageView imgV_Stand=new ImageView(this); setImageView(imgV_Stand,layout_Character, R.drawable.night_stand,ratio,(int)(display.widthPixels*0.552),(int)(height*0.501),ads);
        imgV_Stand.setImageResource(0);  imgV_Stand.setVisibility(View.INVISIBLE);

        ImageView imgV_Slipper=new ImageView(this); setImageView(imgV_Slipper,layout_Character, R.drawable.slipper,ratio,(int)(display.widthPixels*0.155),(int)(height*0.39),ads);
        imgV_Slipper.setImageResource(0);  imgV_Slipper.setVisibility(View.INVISIBLE);

        // The shoes share the slipper's drop region, region_Slipper, but fill this slot of their
        // own.
        ImageView imgV_Shoes=new ImageView(this); setImageView(imgV_Shoes,layout_Character, R.drawable.girl_shoe_org,ratio,(int)(display.widthPixels*0.194),(int)(height*0.375),ads);
        imgV_Shoes.setImageResource(0);  imgV_Shoes.setVisibility(View.INVISIBLE);

        // The second bag shares region_Bag with the first and fills this slot.
        ImageView imgV_Bag2=new ImageView(this); setImageView(imgV_Bag2,layout_Character, R.drawable.bag2_org,ratio,(int)(display.widthPixels*0.054),(int)(height*0.379),ads);
        imgV_Bag2.setImageResource(0);  imgV_Bag2.setVisibility(View.INVISIBLE);

        // The two closed door halves. Dragging a closet item into region_Closet hides both and
        // shows imgV_Door_Opened; leaving the region or lifting the finger swaps them back. They
        // are added after the closet slots, so they draw above those slots in this layer. The
        // array is final so the listeners below can capture it.
        final ImageView imgV_Door[]=new ImageView[2];
        imgV_Door[0]=new ImageView(this); setImageView(imgV_Door[0],layout_Character, R.drawable.closet_door1,ratio,display.widthPixels*0,(int)(height*0.37),ads);
        imgV_Door[1]=new ImageView(this); setImageView(imgV_Door[1],layout_Character, R.drawable.closet_door2,ratio,(int)(display.widthPixels*0.13),(int)(height*0.37),ads);

        // Both closet drawers use the same drawable at two x positions and stay hidden until a
        // drawer item hovers over region_Drawer.
        imgV_Drawer_Closet[0]=new ImageView(this); setImageView(imgV_Drawer_Closet[0],layout_Character, R.drawable.drawer1_bedroom,ratio,(int)(display.widthPixels*0.001),(int)(height*0.18799999999999994),ads);
        imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
        imgV_Drawer_Closet[1]=new ImageView(this); setImageView(imgV_Drawer_Closet[1],layout_Character, R.drawable.drawer1_bedroom,ratio,(int)(display.widthPixels*0.135),(int)(height*0.18799999999999994),ads);
        imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);


        // The night-stand drawer drawn open, shown while paper or pencil hovers over
        // region_Drawer1.
        imgV_Drawer=new ImageView(this); setImageView(imgV_Drawer,layout_Character, R.drawable.drawer2_bedroom,ratio,(int)(display.widthPixels*0.567),(int)(height*0.33399999999999996),ads);
        imgV_Drawer.setVisibility(View.INVISIBLE);


        // The duck's slot; the duck is dropped on region_Duck.
        ImageView imgV_Duck=new ImageView(this); setImageView(imgV_Duck,layout_Character, R.drawable.duck_room_org,ratio,(int)(display.widthPixels*0.392),(int)(height*0.795),ads);
        imgV_Duck.setImageResource(0);  imgV_Duck.setVisibility(View.INVISIBLE);

        // The clock's slot on the night stand; the clock is dropped on region_Night_Stand, the
        // same region the night stand uses.
        ImageView imgV_Clock=new ImageView(this); setImageView(imgV_Clock,layout_Character, R.drawable.pink_clock_org,ratio,(int)(display.widthPixels*0.626),(int)(height*0.505),ads);
        imgV_Clock.setImageResource(0);  imgV_Clock.setVisibility(View.INVISIBLE);

        // Paper and pencil slots sit at the night-stand drawer. They become visible only together
        // with imgV_Drawer.
        ImageView imgV_Paper=new ImageView(this); setImageView(imgV_Paper,layout_Character, R.drawable.paper_org,ratio,(int)(display.widthPixels*0.6),(int)(height*0.43200000000000005),ads);
        imgV_Paper.setImageResource(0);  imgV_Paper.setVisibility(View.INVISIBLE);

        ImageView imgV_Pencil=new ImageView(this); setImageView(imgV_Pencil,layout_Character, R.drawable.pencil_room_org,ratio,(int)(display.widthPixels*0.58),(int)(height*0.43200000000000005),ads);
        imgV_Pencil.setImageResource(0);  imgV_Pencil.setVisibility(View.INVISIBLE);

        // The cube, lego and xylophone slots sit in closet drawer 1 (x from 0.147 to 0.21 of
        // width), and the watercolor set and crayon sit in drawer 0. Like the paper and pencil,
        // they stay hidden unless their drawer is drawn open.
        ImageView imgV_Cube=new ImageView(this); setImageView(imgV_Cube,layout_Character, R.drawable.rubiks_cube_org,ratio,(int)(display.widthPixels*0.178),(int)(height*0.31299999999999994),ads);
        imgV_Cube.setImageResource(0);  imgV_Cube.setVisibility(View.INVISIBLE);

        ImageView imgV_Lego=new ImageView(this); setImageView(imgV_Lego,layout_Character, R.drawable.lego_org,ratio,(int)(display.widthPixels*0.21),(int)(height*0.31299999999999994),ads);
        imgV_Lego.setImageResource(0);  imgV_Lego.setVisibility(View.INVISIBLE);

        ImageView imgV_Xylophone=new ImageView(this); setImageView(imgV_Xylophone,layout_Character, R.drawable.xylophone_org,ratio,(int)(display.widthPixels*0.147),(int)(height*0.31299999999999994),ads);
        imgV_Xylophone.setImageResource(0);  imgV_Xylophone.setVisibility(View.INVISIBLE);

        ImageView imgV_WaterColor=new ImageView(this); setImageView(imgV_WaterColor,layout_Character, R.drawable.watercolor_org,ratio,(int)(display.widthPixels*0.011),(int)(height*0.31299999999999994),ads);
        imgV_WaterColor.setImageResource(0);  imgV_WaterColor.setVisibility(View.INVISIBLE);

        ImageView imgV_Crayon=new ImageView(this); setImageView(imgV_Crayon,layout_Character, R.drawable.crayon_org,ratio,(int)(display.widthPixels*0.085),(int)(height*0.31299999999999994),ads);
        imgV_Crayon.setImageResource(0);  imgV_Crayon.setVisibility(View.INVISIBLE);

        ImageView imgV_WaterColor_Brush=new ImageView(this); setImageView(imgV_WaterColor_Brush,layout_Character, R.drawable.watercolor_brush_org,ratio,(int)(display.widthPixels*0.011),(int)(height*0.29600000000000004),ads);
        imgV_WaterColor_Brush.setImageResource(0);  imgV_WaterColor_Brush.setVisibility(View.INVISIBLE);

        // The shared open flag starts closed; it is set false again before the broom is built.
        door_opened=false;


        // First of the floor items, which all follow one pattern. A touch listener drags the item,
        // draws its storage place open while it hovers there, and on release either files it into
        // its slot or snaps it back to its starting margins. The restore margins in the miss
        // branch repeat the numbers given here.
        final ImageView imgV_Bag_Floor=new ImageView(this); setImageView(imgV_Bag_Floor,layout_Character, R.drawable.bag_floor,ratio,display.widthPixels*0,(int)(height*0.15), 1);
        // Every event returns true, starting with ACTION_DOWN. That claims the gesture, so this
        // view keeps receiving the MOVE and UP events that follow.
        imgV_Bag_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                // getActionMasked strips the pointer index bits so the switch compares plain
                // action codes. Raw coordinates are screen pixels from the top-left, the space the
                // Regions are built in.
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Records the finger's offset from the item's margins and lifts the item
                        // above the rest of layout_Character for the drag.
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Bag_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        // A drop counts only by where the finger lifts: the raw point must fall
                        // inside region_Bag, wherever the picture itself lies.
                        if(region_Bag.contains(X, Y))
                        {
                            // Shows the tidy bag in its slot, then hides and detaches the floor
                            // copy before scoring. A detached view gets no more touches, so the
                            // item cannot score twice.
                            imgV_Bag.setImageResource(R.drawable.bag); imgV_Bag.setVisibility(View.VISIBLE);
                            imgV_Bag_Floor.setImageResource(0); imgV_Bag_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Bag_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            // Checked after every point: at 24 it brings out the broom, and at 30
                            // it opens the win dialog.
                            show_Complete_Dialog();
                        }
                        else
                        {
                            // On a miss the item snaps back to a left margin of 0.05 of width and
                            // a bottom margin of 0.15 of height.
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.05);
                            LParams.bottomMargin = (int)(height*0.15);
                            imgV_Bag_Floor.setLayoutParams(LParams);
                        }
                        // The door closes on every release, whether or not the drop scored, so the
                        // open-door view never outlasts a drag.
                        if(door_opened)
                        {
                            // All items and animations share one effect player. A new one is
                            // created if none exists; otherwise the old one is released and
                            // replaced only once it has finished. If a sound is still playing,
                            // this closing sound is skipped.
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        // Centres the item under the finger. The item is placed by left and bottom
                        // margins while raw Y counts from the top, so bottom = height - Y - half
                        // the item height. With height 1000, Y 400 and an item 100 tall,
                        // bottomMargin is 550 and the item's centre lands at y = 400.
                        int[] Size=getResourceSize(R.drawable.bag_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Bag_Floor.setLayoutParams(LParams);

                        // Hovering over the closet opens it once, and the flag stops the swap from
                        // repeating on every MOVE. Moving out closes it with the closing sound.
                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // The three hats share region_Hat and can be dropped in any order. Each fills its own
        // slot: hat2 goes to imgV_Hat[1], hat1 to imgV_Hat[0] and hat3 to imgV_Hat[2].
        final ImageView imgV_Hat_Floor[]=new ImageView[3];
        imgV_Hat_Floor[0]=new ImageView(this); setImageView(imgV_Hat_Floor[0],layout_Character, R.drawable.hat2_floor,ratio,(int)(display.widthPixels*0.03),(int)(height*0.03), 1);
        // Hat 2 starts at 0.03 of width and 0.03 of height above the bottom. A drop inside
        // region_Hat (x 0 to 0.132 of width, y 0.152 to 0.265 of height) shows imgV_Hat[1].
        imgV_Hat_Floor[0].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[0].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Hat_Floor[0].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Hat.contains(X, Y))
                        {
                            imgV_Hat[1].setImageResource(R.drawable.hat2); imgV_Hat[1].setVisibility(View.VISIBLE);
                            imgV_Hat_Floor[0].setImageResource(0); imgV_Hat_Floor[0].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Hat_Floor[0]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[0].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.03);
                            LParams.bottomMargin = (int)(height*0.03);
                            imgV_Hat_Floor[0].setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        // Size is looked up on each MOVE from this item's own floor drawable, so
                        // the centring uses the floor picture's size, not the slot's.
                        int[] Size=getResourceSize(R.drawable.hat2_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[0].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Hat_Floor[0].setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        imgV_Hat_Floor[1]=new ImageView(this); setImageView(imgV_Hat_Floor[1],layout_Character, R.drawable.hat1_floor,ratio,(int)(display.widthPixels*0.7),(int)(height*0.3), 1);
        // Hat 1 is dragged from 0.7 of width and 0.3 of height; a drop inside region_Hat shows
        // imgV_Hat[0].
        imgV_Hat_Floor[1].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[1].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Hat_Floor[1].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Hat.contains(X, Y))
                        {
                            imgV_Hat[0].setImageResource(R.drawable.hat1); imgV_Hat[0].setVisibility(View.VISIBLE);
                            imgV_Hat_Floor[1].setImageResource(0); imgV_Hat_Floor[1].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Hat_Floor[1]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[1].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.7);
                            LParams.bottomMargin = (int)(height*0.3);
                            imgV_Hat_Floor[1].setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.hat1_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[1].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Hat_Floor[1].setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        imgV_Hat_Floor[2]=new ImageView(this); setImageView(imgV_Hat_Floor[2],layout_Character, R.drawable.hat3_floor,ratio,(int)(display.widthPixels*0.39),(int)(height*0.36), 1);
        // Hat 3 fills imgV_Hat[2] and uses the same door handling as the other hats.
        imgV_Hat_Floor[2].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[2].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Hat_Floor[2].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Hat.contains(X, Y))
                        {
                            imgV_Hat[2].setImageResource(R.drawable.hat3); imgV_Hat[2].setVisibility(View.VISIBLE);
                            imgV_Hat_Floor[2].setImageResource(0); imgV_Hat_Floor[2].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Hat_Floor[2]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[2].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.4);
                            LParams.bottomMargin = (int)(height*0.16);
                            imgV_Hat_Floor[2].setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.hat3_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Hat_Floor[2].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Hat_Floor[2].setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // Cushions need nothing drawn open. Their MOVE case only drags, and their release only
        // files or snaps back, with no door step.
        final ImageView imgV_Cusion_Floor[]=new ImageView[2];
        imgV_Cusion_Floor[0]=new ImageView(this); setImageView(imgV_Cusion_Floor[0],layout_Character, R.drawable.coushion1_floor,ratio,(int)(display.widthPixels*0.19),(int)(height*0.14), 1);
        // Cushion 1 starts at 0.19 of width and 0.14 of height and, dropped inside region_Cousion,
        // shows imgV_Coushion1.
        imgV_Cusion_Floor[0].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[0].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Cusion_Floor[0].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Cousion.contains(X, Y))
                        {
                            imgV_Coushion1.setImageResource(R.drawable.coushion1); imgV_Coushion1.setVisibility(View.VISIBLE);
                            imgV_Cusion_Floor[0].setImageResource(0); imgV_Cusion_Floor[0].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Cusion_Floor[0]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[0].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.19);
                            LParams.bottomMargin = (int)(height*0.14);
                            imgV_Cusion_Floor[0].setLayoutParams(LParams);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.coushion1_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[0].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Cusion_Floor[0].setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });
        // Declared before cushion 2's listener, which refers to them. The listener reads
        // imgV_Dress_Floor[0] at touch time, after that element is filled in below, which is why a
        // final array is used here.
        final ImageView imgV_Dress_Floor[]=new ImageView[2];
        final ImageView imgV_Book_Floor=new ImageView(this);
        imgV_Cusion_Floor[1]=new ImageView(this); setImageView(imgV_Cusion_Floor[1],layout_Character, R.drawable.coushion2_floor,ratio,(int)(display.widthPixels*0.58),(int)(height*0.06), 1);
        // Cushion 2 also drops on region_Cousion and shows imgV_Coushion2.
        imgV_Cusion_Floor[1].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[1].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Cusion_Floor[1].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Cousion.contains(X, Y))
                        {
                            imgV_Coushion2.setImageResource(R.drawable.coushion2); imgV_Coushion2.setVisibility(View.VISIBLE);
                            imgV_Cusion_Floor[1].setImageResource(0); imgV_Cusion_Floor[1].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Cusion_Floor[1]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[1].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.58);
                            LParams.bottomMargin = (int)(height*0.06);
                            imgV_Cusion_Floor[1].setLayoutParams(LParams);
                        }
                        // After the release, the book and then dress 1 are raised again, so both
                        // stay drawn above this cushion near the bottom of the room.
                        imgV_Book_Floor.bringToFront();
                        imgV_Dress_Floor[0].bringToFront();

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.coushion2_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cusion_Floor[1].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Cusion_Floor[1].setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });
        // Dresses drop on region_Dress, a strip inside the closet, so dragging them also opens the
        // closet door.
        imgV_Dress_Floor[0]=new ImageView(this); setImageView(imgV_Dress_Floor[0],layout_Character, R.drawable.dress1_floor,ratio,(int)(display.widthPixels*0.64),height*0, 1);
        // Dress 1 fills imgV_Dress[1]; as with every closet item, crossing region_Closet opens and
        // closes the door.
        imgV_Dress_Floor[0].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[0].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Dress_Floor[0].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Dress.contains(X, Y))
                        {
                            imgV_Dress[1].setImageResource(R.drawable.dress1); imgV_Dress[1].setVisibility(View.VISIBLE);
                            imgV_Dress_Floor[0].setImageResource(0); imgV_Dress_Floor[0].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Dress_Floor[0]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[0].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.64);
                            // height*0 is 0: this dress rests on the bottom edge of the play area.
                            LParams.bottomMargin = height*0;
                            imgV_Dress_Floor[0].setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.dress1_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[0].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Dress_Floor[0].setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        imgV_Dress_Floor[1]=new ImageView(this); setImageView(imgV_Dress_Floor[1],layout_Character, R.drawable.dress2_floor,ratio,(int)(display.widthPixels*0.28),height*0, 1);
        // Dress 2 starts at 0.28 of width on the bottom edge and fills imgV_Dress[0].
        imgV_Dress_Floor[1].setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[1].getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Dress_Floor[1].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Dress.contains(X, Y))
                        {
                            imgV_Dress[0].setImageResource(R.drawable.dress2); imgV_Dress[0].setVisibility(View.VISIBLE);
                            imgV_Dress_Floor[1].setImageResource(0); imgV_Dress_Floor[1].setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Dress_Floor[1]);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[1].getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.28);
                            LParams.bottomMargin = height*0;
                            imgV_Dress_Floor[1].setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.dress2_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Dress_Floor[1].getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Dress_Floor[1].setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // The dirt spots are plain images with no listener. The broom and sponge handlers clean
        // them by testing region_Dirt.
        final ImageView imgV_Dirt[]=new ImageView[6];
        imgV_Dirt[0]=new ImageView(this); RLParams=setImageView(imgV_Dirt[0],layout_Character, R.drawable.dirt1,ratio,(int)(display.widthPixels*0.47),(int)(height*0.15), 1);
        // Turns the spot's params into screen edges, passed to getPath in the order left, right,
        // top, bottom. The top is height - bottomMargin - view height and the bottom is height -
        // bottomMargin. With leftMargin 900, width 120, bottomMargin 150, view height 80 and
        // height 1000, the call is getPath(900, 1020, 770, 850).
        Path p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[0]=getRegion(p);
        imgV_Dirt[1]=new ImageView(this); RLParams=setImageView(imgV_Dirt[1],layout_Character, R.drawable.dirt2,ratio,(int)(display.widthPixels*0.12),(int)(height*0.12), 1);
        p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[1]=getRegion(p);
        imgV_Dirt[2]=new ImageView(this); RLParams=setImageView(imgV_Dirt[2],layout_Character, R.drawable.splash1,ratio,(int)(display.widthPixels*0.74),(int)(height*0.4), 1);
        p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[2]=getRegion(p);
        imgV_Dirt[3]=new ImageView(this); RLParams=setImageView(imgV_Dirt[3],layout_Character, R.drawable.splash2,ratio,(int)(display.widthPixels*0.52),(int)(height*0.64), 1);
        p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[3]=getRegion(p);
        imgV_Dirt[4]=new ImageView(this); RLParams=setImageView(imgV_Dirt[4],layout_Character, R.drawable.trash1,ratio,(int)(display.widthPixels*0.17),(int)(height*0.02), 1);
        p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[4]=getRegion(p);
        imgV_Dirt[5]=new ImageView(this); RLParams=setImageView(imgV_Dirt[5],layout_Character, R.drawable.trash2,ratio,(int)(display.widthPixels*0.33),(int)(height*0.16), 1);
        p=getPath(RLParams.leftMargin,(RLParams.leftMargin+RLParams.width),(height-RLParams.bottomMargin-RLParams.height),(height-RLParams.bottomMargin));
        region_Dirt[5]=getRegion(p);


        // The book's view was created earlier for cushion 2's listener; here it gets its layout
        // and its own listener.
        setImageView(imgV_Book_Floor,layout_Character, R.drawable.books_floor,ratio,(int)(display.widthPixels*0.52),height*0, 1);
        // The book drops on region_Book (x 0.28 to 0.495 of width, y 0.197 to 0.41 of height) and
        // shows the books slot, with no door logic.
        imgV_Book_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Book_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Book_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Book.contains(X, Y))
                        {
                            imgV_Book.setImageResource(R.drawable.books);  imgV_Book.setVisibility(View.VISIBLE);
                            imgV_Book_Floor.setImageResource(0); imgV_Book_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Book_Floor);
                            // The book adds to the score but leaves closet_cnt unchanged.
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Book_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.52);
                            LParams.bottomMargin = height*0;
                            imgV_Book_Floor.setLayoutParams(LParams);
                        }
                        // Restores the stacking at the bottom edge after every release: cushion 2,
                        // then the book, then dress 1 on top.
                        imgV_Cusion_Floor[1].bringToFront();
                        imgV_Book_Floor.bringToFront();
                        imgV_Dress_Floor[0].bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.books_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Book_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Book_Floor.setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Slipper_Floor=new ImageView(this); setImageView(imgV_Slipper_Floor,layout_Character, R.drawable.slipper_floor,ratio,(int)(display.widthPixels*0.314),(int)(height*0.33999999999999997), 1);
        // The slipper drops on region_Slipper, the lower right part of the closet (x 0.125 to 0.26
        // of width, y 0.485 to 0.627 of height).
        imgV_Slipper_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Slipper_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Slipper_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Slipper.contains(X, Y))
                        {
                            imgV_Slipper.setImageResource(R.drawable.slipper); imgV_Slipper.setVisibility(View.VISIBLE);
                            imgV_Slipper_Floor.setImageResource(0); imgV_Slipper_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Slipper_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Slipper_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.37);
                            LParams.bottomMargin = (int)(height*0.38);
                            imgV_Slipper_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.slipper_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Slipper_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Slipper_Floor.setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        final ImageView imgV_Stand_Floor=new ImageView(this); setImageView(imgV_Stand_Floor,layout_Character, R.drawable.night_stand_floor,ratio,(int)(display.widthPixels*0.5),(int)(height*0.18), 1);
        // The night stand item drops on region_Night_Stand and has no door logic.
        imgV_Stand_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Stand_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Stand_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Night_Stand.contains(X, Y))
                        {
                            imgV_Stand.setImageResource(R.drawable.night_stand); imgV_Stand.setVisibility(View.VISIBLE);
                            imgV_Stand_Floor.setImageResource(0); imgV_Stand_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Stand_Floor);
                            // The night stand also scores without changing closet_cnt.
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Stand_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.5);
                            LParams.bottomMargin = (int)(height*0.18);
                            imgV_Stand_Floor.setLayoutParams(LParams);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.night_stand_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Stand_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Stand_Floor.setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });


        // The box is a closet item dropped on region_Box, the band of the closet's left column
        // just below region_Hat.
        final ImageView imgV_Box_Floor=new ImageView(this); setImageView(imgV_Box_Floor,layout_Character, R.drawable.box_floor,ratio,(int)(display.widthPixels*0.87),(int)(height*0.33), 1);
        imgV_Box_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Box_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Box_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Box.contains(X, Y))
                        {
                            imgV_Box.setImageResource(R.drawable.box); imgV_Box.setVisibility(View.VISIBLE);
                            imgV_Box_Floor.setImageResource(0); imgV_Box_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Box_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Box_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.87);
                            LParams.bottomMargin = (int)(height*0.33);
                            imgV_Box_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.box_floor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Box_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Box_Floor.setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });


        // Drawer items start here. Hovering over region_Drawer draws closet drawer 1 open and
        // shows again whichever of the cube, lego and xylophone are already put away; leaving
        // hides them all again.
        final ImageView imgV_Cube_Floor=new ImageView(this); setImageView(imgV_Cube_Floor,layout_Character, R.drawable.rubiks_cube,ratio,(int)(display.widthPixels*0.226),(int)(height*0.030000000000000027), 1);
        imgV_Cube_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cube_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Cube_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_Cube.setImageResource(R.drawable.rubiks_cube_org); imgV_Cube.setVisibility(View.VISIBLE);
                            imgV_Cube_Floor.setImageResource(0); imgV_Cube_Floor.setVisibility(View.INVISIBLE);
                            // cube_placed is set before the close step below, so the freshly
                            // placed cube is hidden together with the drawer when it closes on
                            // release.
                            cube_placed=true;
                            layout_Character.removeView(imgV_Cube_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cube_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.226);
                            LParams.bottomMargin = (int)(height*0.030000000000000027);
                            imgV_Cube_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            // Each flag guards its slot, so only items already put away are hidden
                            // with the drawer; slots not yet filled are invisible anyway.
                            if(cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if(lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                            if(xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.rubiks_cube, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Cube_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Cube_Floor.setLayoutParams(LParams);

                        // The drawer is drawn open only while the finger is inside region_Drawer
                        // (x 0 to 0.34 of width, y 0.5 to 0.9 of height). In a 1280 × 720 play
                        // area that is x 0 to 435 and y 360 to 648.
                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[1].setVisibility(View.VISIBLE);
                                if (cube_placed) { imgV_Cube.setVisibility(View.VISIBLE); }
                                if (lego_placed) { imgV_Lego.setVisibility(View.VISIBLE); }
                                if (xylophone_placed) { imgV_Xylophone.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            if (cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if (lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                            if (xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // The watercolor brush, the watercolor and the crayon also drop on region_Drawer but open
        // closet drawer 0. Which drawer a region_Drawer hover opens depends only on the item being
        // dragged.
        final ImageView imgV_WaterColor_Brush_Floor=new ImageView(this); setImageView(imgV_WaterColor_Brush_Floor,layout_Character, R.drawable.watercolor_brush,ratio,(int)(display.widthPixels*0.2), height*0, 1);
        // The brush starts on the bottom edge at 0.2 of width and fills imgV_WaterColor_Brush.
        imgV_WaterColor_Brush_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Brush_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_WaterColor_Brush_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_WaterColor_Brush.setImageResource(R.drawable.watercolor_brush_org); imgV_WaterColor_Brush.setVisibility(View.VISIBLE);
                            imgV_WaterColor_Brush_Floor.setImageResource(0); imgV_WaterColor_Brush_Floor.setVisibility(View.INVISIBLE);
                            watercolor_brush_placed=true;
                            layout_Character.removeView(imgV_WaterColor_Brush_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Brush_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.2);
                            LParams.bottomMargin = height*0;
                            imgV_WaterColor_Brush_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            // The close step hides drawer 0 and whichever of the watercolor, brush
                            // and crayon is already placed, including the brush just flagged
                            // above.
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.watercolor_brush, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Brush_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_WaterColor_Brush_Floor.setLayoutParams(LParams);

                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[0].setVisibility(View.VISIBLE);
                                if(watercolor_placed) { imgV_WaterColor.setVisibility(View.VISIBLE); }
                                if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.VISIBLE); }
                                if(crayon_placed) { imgV_Crayon.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_WaterColor_Floor=new ImageView(this); setImageView(imgV_WaterColor_Floor,layout_Character, R.drawable.watercolor,ratio,(int)(display.widthPixels*0.383),(int)(height*0.16800000000000004), 1);
        // The watercolor starts at 0.383 of width and fills imgV_WaterColor in drawer 0.
        imgV_WaterColor_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_WaterColor_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_WaterColor.setImageResource(R.drawable.watercolor_org); imgV_WaterColor.setVisibility(View.VISIBLE);
                            imgV_WaterColor_Floor.setImageResource(0); imgV_WaterColor_Floor.setVisibility(View.INVISIBLE);
                            watercolor_placed=true;
                            layout_Character.removeView(imgV_WaterColor_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.383);
                            LParams.bottomMargin = (int)(height*0.16800000000000004);
                            imgV_WaterColor_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.watercolor, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_WaterColor_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_WaterColor_Floor.setLayoutParams(LParams);

                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[0].setVisibility(View.VISIBLE);
                                if(watercolor_placed) { imgV_WaterColor.setVisibility(View.VISIBLE); }
                                if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.VISIBLE); }
                                if(crayon_placed) { imgV_Crayon.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });


        // Paper and pencil drop on region_Drawer1 at the night stand and open imgV_Drawer, using
        // the same door_opened flag as the closet.
        final ImageView imgV_Paper_Floor=new ImageView(this); setImageView(imgV_Paper_Floor,layout_Character, R.drawable.paper,ratio,(int)(display.widthPixels*0.10), height*0, 1);
        // The paper starts on the bottom edge at 0.10 of width and fills imgV_Paper.
        imgV_Paper_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Paper_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Paper_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer1.contains(X, Y))
                        {
                            imgV_Paper.setImageResource(R.drawable.paper_org); imgV_Paper.setVisibility(View.VISIBLE);
                            imgV_Paper_Floor.setImageResource(0); imgV_Paper_Floor.setVisibility(View.INVISIBLE);
                            paper_placed=true;
                            layout_Character.removeView(imgV_Paper_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Paper_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.10);
                            LParams.bottomMargin = height*0;
                            imgV_Paper_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            // Closing the night-stand drawer hides imgV_Drawer and whichever of
                            // the paper and pencil is placed.
                            imgV_Drawer.setVisibility(View.INVISIBLE);
                            if(paper_placed) { imgV_Paper.setVisibility(View.INVISIBLE); }
                            if(pencil_placed) { imgV_Pencil.setVisibility(View.INVISIBLE); }

                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.paper, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Paper_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Paper_Floor.setLayoutParams(LParams);

                        if(region_Drawer1.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer.setVisibility(View.VISIBLE);
                                if(paper_placed) { imgV_Paper.setVisibility(View.VISIBLE); }
                                if(pencil_placed) { imgV_Pencil.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer.setVisibility(View.INVISIBLE);
                            if(paper_placed) { imgV_Paper.setVisibility(View.INVISIBLE); }
                            if(pencil_placed) { imgV_Pencil.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // The second bag behaves like the first, with the closet door and region_Bag, and fills
        // imgV_Bag2.
        final ImageView imgV_Bag2_Floor=new ImageView(this); setImageView(imgV_Bag2_Floor,layout_Character, R.drawable.bag2,ratio,(int)(display.widthPixels*0.287), height*0, 1);
        imgV_Bag2_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag2_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Bag2_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Bag.contains(X, Y))
                        {
                            imgV_Bag2.setImageResource(R.drawable.bag2_org); imgV_Bag2.setVisibility(View.VISIBLE);
                            imgV_Bag2_Floor.setImageResource(0); imgV_Bag2_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Bag2_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag2_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.287);
                            LParams.bottomMargin = height*0;
                            imgV_Bag2_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.bag2, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Bag2_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Bag2_Floor.setLayoutParams(LParams);

                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Shoes_Floor=new ImageView(this); setImageView(imgV_Shoes_Floor,layout_Character, R.drawable.girl_shoe,ratio,(int)(display.widthPixels*0.451), (int)(height*0.11299999999999999), 1);
        // The shoes use region_Slipper and fill imgV_Shoes, next to the slipper's slot.
        imgV_Shoes_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Shoes_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Shoes_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Slipper.contains(X, Y))
                        {
                            imgV_Shoes.setImageResource(R.drawable.girl_shoe_org); imgV_Shoes.setVisibility(View.VISIBLE);
                            imgV_Shoes_Floor.setImageResource(0); imgV_Shoes_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Shoes_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Shoes_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.451);
                            LParams.bottomMargin = (int)(height*0.11299999999999999);
                            imgV_Shoes_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.girl_shoe, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Shoes_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Shoes_Floor.setLayoutParams(LParams);


                        if(region_Closet.contains(X, Y))
                        {
                            if(!door_opened)
                            {
                                door_opened=true;
                                imgV_Door[0].setVisibility(View.INVISIBLE);
                                imgV_Door[1].setVisibility(View.INVISIBLE);
                                imgV_Door_Opened.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Door[0].setVisibility(View.VISIBLE);
                            imgV_Door[1].setVisibility(View.VISIBLE);
                            imgV_Door_Opened.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Lego_Floor=new ImageView(this); setImageView(imgV_Lego_Floor,layout_Character, R.drawable.lego,ratio,(int)(display.widthPixels*0.523), (int)(height*0.09199999999999997), 1);
        // The lego fills imgV_Lego in closet drawer 1 and shares its open and close step with the
        // cube and xylophone.
        imgV_Lego_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Lego_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Lego_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_Lego.setImageResource(R.drawable.lego_org); imgV_Lego.setVisibility(View.VISIBLE);
                            imgV_Lego_Floor.setImageResource(0); imgV_Lego_Floor.setVisibility(View.INVISIBLE);
                            lego_placed=true;
                            layout_Character.removeView(imgV_Lego_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Lego_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.523);
                            LParams.bottomMargin = (int)(height*0.09199999999999997);
                            imgV_Lego_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            if(cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if(xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                            if(lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.lego, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Lego_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Lego_Floor.setLayoutParams(LParams);

                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[1].setVisibility(View.VISIBLE);
                                if(cube_placed) { imgV_Cube.setVisibility(View.VISIBLE); }
                                if(xylophone_placed) { imgV_Xylophone.setVisibility(View.VISIBLE); }
                                if(lego_placed) { imgV_Lego.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            if(cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if(xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                            if(lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Crayon_Floor=new ImageView(this); setImageView(imgV_Crayon_Floor,layout_Character, R.drawable.crayon,ratio,(int)(display.widthPixels*0.335), (int)(height*0.121), 1);
        // The crayon fills imgV_Crayon in closet drawer 0.
        imgV_Crayon_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Crayon_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Crayon_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_Crayon.setImageResource(R.drawable.crayon_org); imgV_Crayon.setVisibility(View.VISIBLE);
                            imgV_Crayon_Floor.setImageResource(0); imgV_Crayon_Floor.setVisibility(View.INVISIBLE);
                            crayon_placed=true;
                            layout_Character.removeView(imgV_Crayon_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Crayon_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.335);
                            LParams.bottomMargin = (int)(height*0.121);
                            imgV_Crayon_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.crayon, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Crayon_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Crayon_Floor.setLayoutParams(LParams);

                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[0].setVisibility(View.VISIBLE);
                                if(crayon_placed) { imgV_Crayon.setVisibility(View.VISIBLE); }
                                if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.VISIBLE); }
                                if(watercolor_placed) { imgV_WaterColor.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[0].setVisibility(View.INVISIBLE);
                            if(crayon_placed) { imgV_Crayon.setVisibility(View.INVISIBLE); }
                            if(watercolor_brush_placed) { imgV_WaterColor_Brush.setVisibility(View.INVISIBLE); }
                            if(watercolor_placed) { imgV_WaterColor.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Duck_Floor=new ImageView(this); setImageView(imgV_Duck_Floor,layout_Character, R.drawable.duck_room,ratio,(int)(display.widthPixels*0.115), (int)(height*0.17500000000000004), 1);
        // The duck drops on region_Duck (x 0.28 to 0.495 of width, y 0.06 to 0.25 of height) and
        // involves no door.
        imgV_Duck_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Duck_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Duck_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Duck.contains(X, Y))
                        {
                            imgV_Duck.setImageResource(R.drawable.duck_room_org); imgV_Duck.setVisibility(View.VISIBLE);
                            imgV_Duck_Floor.setImageResource(0); imgV_Duck_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Duck_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Duck_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.115);
                            LParams.bottomMargin = (int)(height*0.17500000000000004);
                            imgV_Duck_Floor.setLayoutParams(LParams);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.duck_room, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Duck_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Duck_Floor.setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Clock_Floor=new ImageView(this); setImageView(imgV_Clock_Floor,layout_Character, R.drawable.pink_clock,ratio,display.widthPixels*0,(int)(height*0.07899999999999996), 1);
        // The clock starts at the left edge and drops on region_Night_Stand, without a door step.
        imgV_Clock_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Clock_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Clock_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Night_Stand.contains(X, Y))
                        {
                            imgV_Clock.setImageResource(R.drawable.pink_clock_org); imgV_Clock.setVisibility(View.VISIBLE);
                            imgV_Clock_Floor.setImageResource(0); imgV_Clock_Floor.setVisibility(View.INVISIBLE);
                            layout_Character.removeView(imgV_Clock_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Clock_Floor.getLayoutParams();
                            LParams.leftMargin = display.widthPixels*0;
                            LParams.bottomMargin = (int)(height*0.07899999999999996);
                            imgV_Clock_Floor.setLayoutParams(LParams);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.pink_clock, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Clock_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Clock_Floor.setLayoutParams(LParams);
                        break;
                    }
                }
                return true;
            }
        });


        final ImageView imgV_Xylophone_Floor=new ImageView(this); setImageView(imgV_Xylophone_Floor,layout_Character, R.drawable.xylophone,ratio,(int)(display.widthPixels*0.83),(int)(height*0.238), 1);
        // The xylophone starts at 0.83 of width and fills imgV_Xylophone in closet drawer 1.
        imgV_Xylophone_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Xylophone_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Xylophone_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer.contains(X, Y))
                        {
                            imgV_Xylophone.setImageResource(R.drawable.xylophone_org); imgV_Xylophone.setVisibility(View.VISIBLE);
                            imgV_Xylophone_Floor.setImageResource(0); imgV_Xylophone_Floor.setVisibility(View.INVISIBLE);
                            xylophone_placed=true;
                            layout_Character.removeView(imgV_Xylophone_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Xylophone_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.83);
                            LParams.bottomMargin = (int)(height*0.238);
                            imgV_Xylophone_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            if(cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if(xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                            if(lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.xylophone, ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Xylophone_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Xylophone_Floor.setLayoutParams(LParams);

                        if(region_Drawer.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer_Closet[1].setVisibility(View.VISIBLE);
                                if(cube_placed) { imgV_Cube.setVisibility(View.VISIBLE); }
                                if(xylophone_placed) { imgV_Xylophone.setVisibility(View.VISIBLE); }
                                if(lego_placed) { imgV_Lego.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer_Closet[1].setVisibility(View.INVISIBLE);
                            if(cube_placed) { imgV_Cube.setVisibility(View.INVISIBLE); }
                            if(xylophone_placed) { imgV_Xylophone.setVisibility(View.INVISIBLE); }
                            if(lego_placed) { imgV_Lego.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        final ImageView imgV_Pencil_Floor=new ImageView(this); setImageView(imgV_Pencil_Floor,layout_Character, R.drawable.pencil_room,ratio,(int)(display.widthPixels*0.214),(int)(height*0.119), 1);
        // The pencil fills imgV_Pencil in the night-stand drawer.
        imgV_Pencil_Floor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Pencil_Floor.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        imgV_Pencil_Floor.bringToFront();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        if(region_Drawer1.contains(X, Y))
                        {
                            imgV_Pencil.setImageResource(R.drawable.pencil_room_org); imgV_Pencil.setVisibility(View.VISIBLE);
                            imgV_Pencil_Floor.setImageResource(0); imgV_Pencil_Floor.setVisibility(View.INVISIBLE);
                            pencil_placed=true;
                            layout_Character.removeView(imgV_Pencil_Floor);
                            closet_cnt++;
                            total_Item_Ctn++; refresh_txt_Score();
                            show_Complete_Dialog();
                        }
                        else
                        {
                            RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Pencil_Floor.getLayoutParams();
                            LParams.leftMargin = (int)(display.widthPixels*0.214);
                            LParams.bottomMargin = (int)(height*0.119);
                            imgV_Pencil_Floor.setLayoutParams(LParams);
                        }
                        if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer.setVisibility(View.INVISIBLE);
                            if(paper_placed) { imgV_Paper.setVisibility(View.INVISIBLE); }
                            if(pencil_placed) { imgV_Pencil.setVisibility(View.INVISIBLE); }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int [] Size=getResourceSize(R.drawable.pencil_room,ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Pencil_Floor.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Pencil_Floor.setLayoutParams(LParams);

                        if(region_Drawer1.contains(X, Y))
                        {
                            if(!door_opened) { door_opened=true; imgV_Drawer.setVisibility(View.VISIBLE);
                                if(paper_placed) { imgV_Paper.setVisibility(View.VISIBLE); }
                                if(pencil_placed) { imgV_Pencil.setVisibility(View.VISIBLE); }
                            }
                        }
                        else if(door_opened)
                        {
                            if(effect_Mp==null) { effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.start(); }
                            else if(!effect_Mp.isPlaying()) { effect_Mp.release(); effect_Mp = MediaPlayer.create(Bedroom.this, R.raw.drawer_closed); effect_Mp.setLooping(false); effect_Mp.setVolume(1.0f,1.0f); effect_Mp.start(); }

                            door_opened=false;
                            imgV_Drawer.setVisibility(View.INVISIBLE);
                            if(paper_placed) { imgV_Paper.setVisibility(View.INVISIBLE); }
                            if(pencil_placed) { imgV_Pencil.setVisibility(View.INVISIBLE); }
                        }

                        break;
                    }
                }

                return true;
            }
        });

        // Reset here as well, so a rebuild from setBuy starts the count again.
        closet_cnt=0;
        // Created after every floor listener that shows or hides it. This works because those
        // listeners read the field only when touched, after setViews has returned.
        imgV_Door_Opened=new ImageView(this); setImageView(imgV_Door_Opened,layout_Character, R.drawable.closet_door_open,ratio,(int)(display.widthPixels*0.26),(int)(height*0.345),ads);
        imgV_Door_Opened.setVisibility(View.INVISIBLE);

        // A new round has no cleaned spots. This must run before the broom and sponge listeners
        // can fire, since they unbox these entries.
        for(int a=0;a<6;a++) { dirt_Complete[a]=false; }

        // The dust pan and broom start at the same spot and are hidden at the end of setViews
        // until show_Complete_Dialog reveals them at 24 points.
        imgV_Dust_Pan=new ImageView(this); setImageView(imgV_Dust_Pan,layout_Character, R.drawable.dust_pan,ratio,(int)(display.widthPixels*0.45),(int)(height*0.3), 1);
        door_opened=false;

        imgV_Broom=new ImageView(this); setImageView(imgV_Broom,layout_Character, R.drawable.broom,ratio,(int)(display.widthPixels*0.45),(int)(height*0.3), 1);
        imgV_Broom.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Broom.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        // Places the broom so the finger sits 10% of its height above its lower
                        // edge, centred across. With height 1000, a 200 px broom and Y = 500,
                        // bottomMargin is 1000 - 500 - 20 = 480, so the broom spans y = 320 to
                        // 520.
                        int[] Size=getResourceSize(R.drawable.broom,ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Broom.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.1);
                        imgV_Broom.setLayoutParams(LParams);

                        // the dust pan follows the broom
                        RelativeLayout.LayoutParams LParams1=(RelativeLayout.LayoutParams)imgV_Dust_Pan.getLayoutParams();
                        // Reuses the broom's Size, so the pan gets exactly the broom's margins.
                        LParams1.leftMargin = X-(int)(Size[0]*0.5);
                        LParams1.bottomMargin = height-Y-(int)(Size[1]*0.1);
                        imgV_Dust_Pan.setLayoutParams(LParams1);

                        // Spots are tested in the fixed order 0, 1, 4, 5. Only the first region
                        // containing the finger is considered, even if that spot is already clean.
                        if(region_Dirt[0].contains(X, Y))
                        {
                            if(!dirt_Complete[0])
                            {
                                // A disabled view's touch listener is not called, so the broom
                                // takes no more drags until onAnimationEnd in setBroom_Ani enables
                                // it again. The spot is marked done at once, before its animation
                                // ends.
                                imgV_Broom.setEnabled(false);
                                setBroom_Ani(imgV_Dirt[0]); dirt_Complete[0]=true;
                            }
                        }
                        else if(region_Dirt[1].contains(X, Y))
                        {
                            if(!dirt_Complete[1])
                            {
                                imgV_Broom.setEnabled(false);
                                setBroom_Ani(imgV_Dirt[1]); dirt_Complete[1]=true;
                            }
                        }
                        else if(region_Dirt[4].contains(X, Y))
                        {
                            if(!dirt_Complete[4])
                            {
                                imgV_Broom.setEnabled(false);
                                setBroom_Ani(imgV_Dirt[4]); dirt_Complete[4]=true;
                            }
                        }
                        else if(region_Dirt[5].contains(X, Y))
                        {
                            if(!dirt_Complete[5])
                            {
                                imgV_Broom.setEnabled(false);
                                setBroom_Ani(imgV_Dirt[5]); dirt_Complete[5]=true;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });

        // The sponge handles only spots 2 and 3 and, unlike the broom, is centred under the
        // finger.
        imgV_Sponge_Swipe=new ImageView(this); setImageView(imgV_Sponge_Swipe,layout_Character, R.drawable.sponge_cleaning,ratio,(int)(display.widthPixels*0.45),(int)(height*0.45), 1);
        imgV_Sponge_Swipe.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                final int action =ev.getActionMasked();
                final int X = (int)ev.getRawX();
                final int Y = (int)ev.getRawY();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Sponge_Swipe.getLayoutParams();
                        _xDelta=X-LParams.leftMargin;
                        _yDelta=height-Y-LParams.bottomMargin;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        int[] Size=getResourceSize(R.drawable.sponge_cleaning,ratio);
                        RelativeLayout.LayoutParams LParams=(RelativeLayout.LayoutParams)imgV_Sponge_Swipe.getLayoutParams();
                        LParams.leftMargin = X-(int)(Size[0]*0.5);
                        LParams.bottomMargin = height-Y-(int)(Size[1]*0.5);
                        imgV_Sponge_Swipe.setLayoutParams(LParams);

                        if(region_Dirt[2].contains(X, Y))
                        {
                            if(!dirt_Complete[2])
                            {
                                // The same lock as the broom: the sponge stays disabled until
                                // setSponge_Ani's fade ends.
                                imgV_Sponge_Swipe.setEnabled(false);
                                setSponge_Ani(imgV_Dirt[2]); dirt_Complete[2]=true;
                            }
                        }
                        else if(region_Dirt[3].contains(X, Y))
                        {
                            if(!dirt_Complete[3])
                            {
                                imgV_Sponge_Swipe.setEnabled(false);
                                setSponge_Ani(imgV_Dirt[3]); dirt_Complete[3]=true;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });


        // The tools start hidden. show_Complete_Dialog reveals the broom and pan at 24 points and
        // later the sponge.
        imgV_Dust_Pan.setVisibility(View.INVISIBLE);
        imgV_Broom.setVisibility(View.INVISIBLE);
        imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
    }

	/**
	 * Toggles the hint image, repeating every 500 ms while hint_cnt stays under 5. Traced from the
	 * button, which resets hint_cnt to 0 and shows the image: call 1 hides it again within the
	 * same click, calls 2 and 4 (at 500 and 1500 ms) show it, call 3 hides it, and call 5 at 2000
	 * ms ends in the last branch. The picture therefore shows twice for half a second each.
	 */
	public void setHint() {
	
		hint_cnt++;
		
		if(hint_on){
			imgV_Hint.setImageResource(0);
			hint_on=false;
		}
		else{		
			if(purchased_full==1){
				imgV_Hint.setImageResource(R.drawable.bedroom_clean_full);
			}
			else{
				imgV_Hint.setImageResource(R.drawable.bedroom_clean);
			}
			hint_on=true;
		}
		
		
		if(hint_cnt<5){
			// Each step posts the next one 500 ms later on a new Handler bound to the UI thread's
			// looper.
			final Handler tHandler = new Handler();
			tHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					setHint();
				}
			}, 500);
		}
		else{
			// A tap during the blinks starts a second chain; whichever call ends last hides it.
			imgV_Hint.setImageResource(0);
			hint_on=false;
		}
	}
	
	
	/**
	 * Plays the sweep for one dirt spot. It moves the pan and broom onto the spot and starts two
	 * animations, and when the dirt animation ends it clears the spot and scores. The caller
	 * disables the broom first, and this method enables it again at the end.
	 */
	public void setBroom_Ani(final ImageView imgV) {
		
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();	
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
		
		// The pan's left edge goes half its own width left of the spot's, at the same bottom. A
		// spot at leftMargin 600 with a 160 px pan puts the pan at 520.
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();
		 LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
		
		
		// The broom goes half its own width right of the spot's left edge, at the same bottom, so
		// pan and broom bracket the spot.
		LParams.leftMargin = RLParams.leftMargin + (int) (LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Broom.setLayoutParams(LParams);
		
		// After these calls the pan is drawn lowest, then the spot, then the broom on top.
		imgV.bringToFront();
		imgV_Broom.bringToFront();
		
		// Same shared-player rule as the drops: no new sound starts while the previous one is
		// still playing.
		if(effect_Mp == null){
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		}else{
			if (!effect_Mp.isPlaying()){
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.f, 1.f);
				effect_Mp.start();
			}
		}
		
		// Both animations come from anim resources. Only the dirt animation's end does any work;
		// the broom's listener is empty.
		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new Animation.AnimationListener() {
			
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
		
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				// RLParams now holds the pan's params, and the broom is moved to the pan's left
				// edge when the sweep ends.
				RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();	
				RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
				
				LParams.leftMargin = RLParams.leftMargin;
				imgV_Broom.setEnabled(true);
				imgV_Broom.setLayoutParams(LParams);
				imgV.setImageResource(0);			
				imgV.setVisibility(View.INVISIBLE);
				// One point per swept spot. broom_cnt drives the switch to the sponge in
				// show_Complete_Dialog after the fourth sweep.
				total_Item_Ctn++;	
				broom_cnt++;
				refresh_txt_Score();
				
				show_Complete_Dialog();
				
			}
		});
				
		// setAnimation followed by start runs each animation from the view's next drawn frame.
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
		
		imgV.setAnimation(ani_dirt);
		ani_dirt.start();
		
	
	}
	
	/**
	 * The wipe counterpart of setBroom_Ani. The sponge is placed on the spot and swipes while the
	 * spot fades out over 800 ms, and the end of the fade does the scoring.
	 */
	public void setSponge_Ani(final ImageView imgV) {
		
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();	
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
		
		// The sponge is placed slightly left of and above the spot. A spot at leftMargin 700 and
		// bottomMargin 300 with a 200 × 150 sponge puts the sponge at 680 and 345.
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width*0.1);
		LParams.bottomMargin = RLParams.bottomMargin+(int) (LParams.height*0.3);
		
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();
		
		
		if(effect_Mp == null){
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		}else{
			if (!effect_Mp.isPlaying()){
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.f, 1.f);
				effect_Mp.start();
			}
		}
		
		// The swipe animation's listener does nothing, so its length does not affect when the
		// point is scored.
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_swipe);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			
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
		
		
		// Fades from alpha 1 to 0 over 800 ms. The end callback also clears and hides the spot, so
		// it stays gone after the animation ends and the view's alpha returns.
		Animation fadeOut = new AlphaAnimation(1.f, 0.f);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				sponge_cnt++;		
				// The sponge is hidden after its second wipe; with the broom's four sweeps, this
				// is the last spot.
				if(sponge_cnt==2){
					imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
				}
				
				imgV_Sponge_Swipe.setEnabled(true);
				imgV.setImageResource(0);			
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn++;	
				refresh_txt_Score();
				
				// With 24 items, 4 sweeps and 2 wipes, total_Item_Ctn is 30 here, and the success
				// dialog opens.
				show_Complete_Dialog();
				
			}
		});
		// Without a start call, each animation still runs from its view's next drawn frame.
		imgV_Sponge_Swipe.setAnimation(ani_dirt);
		imgV.setAnimation(fadeOut);				
	}
	
	
	
	/**
	 * Builds the fixed drop targets as screen-pixel rectangles from fractions of width and height,
	 * each passed to getPath as left, right, top, bottom. It must run after setViews has set
	 * height. In a 1280 × 720 play area, region_Night_Stand spans x 706 to 879 and y 254 to 375.
	 */
	public void getRegions() {
		
		Path p = getPath((int)(display.widthPixels*0.125), (int)(display.widthPixels*0.26), (int)(height*0.485), (int)(height*0.627));
		region_Slipper = getRegion(p);
		
		 p = getPath((int)(display.widthPixels*0.552), (int)(display.widthPixels*0.687), (int)(height*0.353), (int)(height*0.522));
		 region_Night_Stand = getRegion(p);
		 
		 // The cushions share one broad area, x 0.693 to 0.972 of width.
		 p = getPath((int)(display.widthPixels*0.693), (int)(display.widthPixels*0.972), (int)(height*0.458), (int)(height*0.694));
		 region_Cousion = getRegion(p);
		
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.13), (int)(height*0.49), (int)(height*0.623));
		  region_Bag = getRegion(p);	
		  
		  // The hat and box regions are stacked in the closet's left column (x 0 to 0.132 of
		  // width): hats at y 0.152 to 0.265 of height, the box at 0.265 to 0.387.
		  p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.132), (int)(height*0.152), (int)(height*0.265));
		 region_Hat = getRegion(p);
		 
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.132), (int)(height*0.265), (int)(height*0.387));
		 region_Box = getRegion(p);
		  
		 // The dress region is the closet's right column, a tall strip from y 0.153 to 0.622 of
		 // height.
		 p = getPath((int)(display.widthPixels*0.126), (int)(display.widthPixels*0.26), (int)(height*0.153), (int)(height*0.622));
		 region_Dress = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.28), (int)(display.widthPixels*0.495), (int)(height*0.197), (int)(height*0.41));
		 region_Book = getRegion(p);
		 
		 // region_Closet covers the whole closet (x 0 to 0.261 of width, y 0.135 to 0.632 of
		 // height). It is used only to open and close the door during drags; drops are judged by
		 // the smaller regions inside it.
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.261), (int)(height*0.135), (int)(height*0.632));
		 region_Closet = getRegion(p);
		 
		 // region_Drawer is one target for both closet drawers and reaches lower on the screen
		 // than the closet, down to 0.9 of height.
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.34), (int)(height*0.5),(int)(height*0.9));
		 region_Drawer = getRegion(p);
		 
		 // region_Drawer1 is the night-stand drawer area, the target of the paper and pencil.
		 p = getPath((int)(display.widthPixels*0.535), (int)(display.widthPixels*0.704), (int)(height*0.42), (int)(height*0.643));
		 region_Drawer1 = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.28), (int)(display.widthPixels*0.495), (int)(height*0.06), (int)(height*0.25));
		 region_Duck = getRegion(p);
		
	}
	
	
	
	/**
	 * Pauses the countdown and shows the purchase panel. Each time it opens, it adds the panel's
	 * background, close button and buy (or purchased) button.
	 */
	public void show_InApp_Purchase_Dialog() {

		// Stops the tick chain once any tick already queued has run.
		timer_Flag=1;
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size=getResourceSize(R.drawable.bg_full_version, ratio);
		ImageView imgV_Bg_InApp = new ImageView(this);
		// Centred on screen: the left margin is half the screen width minus half the image width,
		// and the bottom margin follows the same rule. A 1920 px screen with a 1000 px image gives
		// 460.
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int) ((display.heightPixels*0.5)-(Size[1]*0.5)));
		
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, (int)(display.widthPixels*0.7), (int)(display.heightPixels*0.705));
		imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resumes the countdown. removeMessages drops any tick still queued, so only one
				// chain runs after sendEmptyMessage.
				layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				timer_Flag=0;
				handler.removeMessages(0);
				handler.sendEmptyMessage(0);
			}
		});
		
		
		Size=getResourceSize(R.drawable.btn_price_full_sale, ratio);
		 ImageView imgV_Btn_Full = new ImageView(this);
		 // With the full version owned, the button shows the purchased image and gets no listener.
		 if(purchased_full==1){
				 setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int)(display.heightPixels*0.275));
		 }else{

				 setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int)(display.heightPixels*0.275));
				 imgV_Btn_Full.setOnClickListener(new View.OnClickListener() {
				 	
				 	@Override
				 	public void onClick(View v) {
				 		// Starts the purchase flow, then hides and empties the panel. setBuy
				 		// restarts the countdown after a successful purchase result.
				 		Buy("full_version");			
				 		
				 		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				 		layout_InApp_Purchase_Dialog.removeAllViews();
				 	}
				 });
		 }
		 
	}
	
	
		
	
	
	
//	===========================================================================================
//	==========================인앱==============================================================
    
    public void Buy (String id_item){
  	  
    	// Asks the billing service (API version 3) for a buy intent for the given in-app item and
    	// launches it. Request code 1001 is the one onActivityResult checks. Any failure,
    	// including mService not yet being connected, ends in the catch and is only printed.
    	try {
  			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");

  			// BUY_INTENT holds the store's purchase screen as a PendingIntent.
  			PendingIntent pendingIntent  = buyIntentBundle.getParcelable("BUY_INTENT");
  			// The three zeros are the flags mask, the flag values and the extra flags of
  			// startIntentSenderForResult.
  			startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),Integer.valueOf(0));
  			
  		
  		} catch (Exception e) {
  			e.printStackTrace();	
  		}
    }
    
    /**
     * Lists the owned in-app items and consumes each one by its purchase token, so the store no
     * longer reports them as owned. The full-version state this class uses is the database flag
     * that setBuy writes.
     */
    public void AlreadyPurchaseItems() {
    	 // 기존에 구매한 아이템들 불러오기
        // Query the purchase
        try {
            Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
            int response = ownedItems.getInt("RESPONSE_CODE");
            // RESPONSE_CODE 0 is the billing API's OK result; any other code leaves purchases
            // untouched.
            if (response == 0) {
            	ArrayList<String> purchaseDataList = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            	String[] tokens = new String[purchaseDataList.size()];
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                	String purchaseData = purchaseDataList.get(i);
                	// Each entry is a JSON string; only its purchaseToken is read.
                	tokens[i] = new JSONObject(purchaseData)
                            .getString("purchaseToken");
                    mService.consumePurchase(3, getPackageName(), tokens[i]);
                    
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Handles the purchase screen's result. Only request 1001 with RESULT_OK is considered, the
     * helper gets the first chance to handle it, and setBuy runs only when the helper returns
     * false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("requestCode : " + requestCode);
      
        System.out.println("resultCode : " + resultCode);
        
        if(requestCode == 1001){
        	 if (resultCode == Activity.RESULT_OK) {
                 if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                       super.onActivityResult(requestCode, resultCode, data);
                       setBuy();
                 }
        }
          
        }       
    }
	
	
	/**
	 * Applies a completed purchase. It stores the flag, rebuilds the room at full height without
	 * the banner, and restarts the round from zero.
	 */
	public void setBuy() {

		// Writes 1 into the PURCHASE_FULL row, then reads it back so purchased_full holds what the
		// database holds.
		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		purchased_full	=	dbManager.getPurchaseFullFlag();
		
		// setViews reads purchased_full, so it must run after the reload to use the full screen
		// height.
		setViews();
		// mAdView exists here because the buy button is offered only when purchased_full was not
		// 1, the case in which onCreate looked it up. onDestroy then skips it, since
		// purchased_full is now 1.
		mAdView.destroy();
		
		
		// The hint view grows to the whole screen and drops to the bottom edge, matching the
		// full-version hint image and the play area that no longer leaves room for a banner.
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();	
		RLParams.width = display.widthPixels;
		RLParams.height = display.heightPixels;
		RLParams.bottomMargin = 0;
		imgV_Hint.setLayoutParams(RLParams);
		
		// The hint button likewise drops from above the banner to the bottom edge.
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin=0;
		imgV_Btn_Hint.setLayoutParams(RLParams);
		
		
		// Round state starts over: 60 s of displayed time, the next tick drawing 1%, and all
		// counts at zero.
		remain_Time=60;
		length = 1;
	
		timer_Flag = 0;
		total_Item_Ctn = 0;
		
		closet_cnt=0;
		broom_cnt=0;
		sponge_cnt=0;
		refresh_txt_Score();
		
		// Restarts the countdown that the purchase panel paused.
		handler.sendEmptyMessage(0);
	}
	
	/**
	 * Loads a fresh interstitial; a failed load calls this again through the listener set in
	 * onCreate. Callers check purchased_full first, because interest is created only when the full
	 * version is not owned.
	 */
	public void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interest.loadAd(adRequest);
    }
	
	
	
	 /**
	  * Back opens the exit dialog instead of finishing the activity.
	  */
	 @Override
	    public void onBackPressed() {
		// 핸드폰의 back키를 눌렀을때
		 show_Exit_Dialog();
	 }       

	/**
	 * Tears down what onCreate set up: the banner when it was created, the music player, the
	 * database and the billing binding.
	 */
	@Override
	public void onDestroy() {
		// The tick chain ends with the screen.
		handler.removeMessages(0);
		if(purchased_full != 1){
			mAdView.destroy();
		}
		// stop then release frees the player; back_Mp must not be used after this.
		back_Mp.stop();
		back_Mp.release();
		dbManager.close();
		
		if (mServiceConn != null) {
	        unbindService(mServiceConn);
	    }
	    System.gc();
		super.onDestroy();
	}

	/**
	 * Music follows window focus. It pauses whenever another window, such as the purchase screen
	 * or an interstitial, takes focus, and on return it resumes only if sound is on.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if(hasFocus) {
			if(btn_spk_flag == true)
				back_Mp.start();
			else
				back_Mp.pause();
		}
		else
			back_Mp.pause();
	}
	
	///// progress bar setting
	public void progressBar( int percent) {
		// Percent 100 is the timeout: the chain stops, the bar hides and the failure dialog opens.
		if( percent == 100 ) {
			timer_Flag = 1;
			
			imgV_Remaining_Bar.setVisibility( View.INVISIBLE );
			showDialog_S(false);
			return;
		}

		// percent is the percentage of time used, so the bar keeps (100 - percent)% of its width. For example,
		// 400 px at percent = 25 gives 300 px. Only 0..99 reaches this point, because a zero or negative
		// width makes createBitmap throw.
		Bitmap croppedBmp = Bitmap.createBitmap( originalBmp, 0, 0, originalBmp.getWidth()- ( int) ( originalBmp.getWidth() * 0.01 * percent) , originalBmp.getHeight() );
		// The view width shrinks by the same share as the bitmap: a 600 px bar at percent 40 gets
		// 600 - 240 = 360 px.
		int[] Size_l = getResourceSize( R.drawable.time_remaining, ratio[0], ratio[1] );
		RLParams = getRLParams( ( int ) (Size_l[0] - (Size_l[0] * 0.01 * percent)) , Size_l[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		// These margins repeat onCreate's placement, so the left edge stays fixed while the bar
		// shortens from the right.
		RLParams.leftMargin = ( int ) ( display.widthPixels * 0.325 );
		RLParams.bottomMargin = ( int ) ( display.heightPixels * 0.902 );
		imgV_Remaining_Bar.setImageBitmap( croppedBmp );
		imgV_Remaining_Bar.setLayoutParams( RLParams );
	}
	
	/**
	 * Fills layout_Dialog with the quit dialog and shows it, plus an interstitial when one is
	 * loaded and ads are on. Unlike the purchase panel, it leaves timer_Flag alone, so the
	 * countdown continues behind it.
	 */
	public void show_Exit_Dialog() {
		// Clears the last dialog built here, so repeated back presses do not stack copies.
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		int[] Size = getResourceSize( R.drawable.bg_quit, ratio[0], ratio[1] );
		// Centred on screen: (width - image width) / 2 from the left, and half the height minus
		// half the image height from the bottom.
		setImageView( imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, 
				( int ) ( (display.widthPixels - Size[0]) * 0.5 ),( int ) ( display.heightPixels * 0.5 - Size[1] * 0.5) );
		
		// Yes Btn
		ImageView img_btn_positive = new ImageView( this );
		img_btn_positive.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// Yes finishes the activity and then ends the whole process with System.exit(0).
				finish();
				System.gc();
				System.exit(0);
			}
		} );
		setImageView( img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, ( int ) ( display.widthPixels * 0.52 ), ( int ) ( display.heightPixels * 0.75 ) );
		
		// No Btn
		ImageView img_btn_negative = new ImageView( this );
		img_btn_negative.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// No hides the dialog and, in the ad version, preloads the next interstitial.
				if(purchased_full != 1){
					requestNewInterstitial();
				}
				background_Dialog.setVisibility( View.INVISIBLE );
			}
		} );
		Size = getResourceSize( R.drawable.btn_no, ratio );
		// No's right edge sits at 0.48 of width and Yes starts at 0.52, leaving a 4% gap centred
		// on the screen; Resume and Rate Us below repeat that split.
		setImageView( img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio, 
				( int ) ( display.widthPixels * 0.48 - Size[0] ), ( int ) ( display.heightPixels * 0.75 ) );
		
		// Rate Us Button
		ImageView img_btn_rate = new ImageView(this);
		img_btn_rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// Opens this app's own listing in the store app.
				Uri uri = Uri.parse( "market://details?id=com.drarotra.cleanhouse" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		setImageView( img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, ( int ) ( display.widthPixels * 0.52 ), ( int ) ( display.heightPixels * 0.11 ) );
		
		// Resume Button
		Size = getResourceSize( R.drawable.btn_resume, ratio );
		
		ImageView img_btn_resume = new ImageView(this);
		img_btn_resume.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				background_Dialog.setVisibility( View.INVISIBLE );
			}
		});
		setImageView( img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, ( int ) ( display.widthPixels * 0.48 - Size[0] ), ( int ) ( display.heightPixels * 0.11 ) );
		
		// Wedding app link
		Size = getResourceSize( R.drawable.icon_cleanhouse, ratio );
		
		ImageView img_btn_app[] = new ImageView[2];
		
		img_btn_app[0] = new ImageView(this);
		// Both icons are placed using icon_cleanhouse's size. This one starts at 0.53 of width and
		// the other ends at 0.47, and both are raised by 40% of the height left over above the
		// icon.
		setImageView( img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, ( int ) ( display.widthPixels * 0.53 ),  ( int ) ( (display.heightPixels - Size[1]) * 0.4 ) );
		img_btn_app[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				Uri uri = Uri.parse( "market://details?id=com.drarotra.weddingsalon" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		
		// Manicure app link
		Size = getResourceSize( R.drawable.icon_cleanhouse, ratio );
		
		img_btn_app[1] = new ImageView(this);
		setImageView( img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, 
				( int ) (( display.widthPixels * 0.47 - Size[0]) ), ( int ) ( (display.heightPixels - Size[1]) * 0.4 ));
		img_btn_app[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				Uri uri = Uri.parse( "market://details?id=com.drarotra.dew" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		
		background_Dialog.setVisibility( View.VISIBLE );
		if(purchased_full != 1){
			if( purchased_full != 1 ) if( interest.isLoaded() ) { interest.show(); }
		}
	}
	
	/**
	 * Shows the current total; called after every change to total_Item_Ctn, including setBuy's
	 * reset.
	 */
	public void refresh_txt_Score() {
		txt_Score.setText( String.valueOf( total_Item_Ctn ) );
	}
	
	/**
	 * Checks milestones after each point, in this order: 30 opens the win dialog, exactly 24
	 * reveals the broom and dust pan, and otherwise a broom_cnt of 4 swaps the broom for the
	 * sponge. Each test is an equality, so a milestone acts only on the call that hits it exactly.
	 */
	public void show_Complete_Dialog() {
		if( total_Item_Ctn == complete_Cnt ) { 
			showDialog_S(true);
		} else if ( total_Item_Ctn == 24 ) {
			imgV_Broom.setVisibility( View.VISIBLE );
			imgV_Dust_Pan.setVisibility( View.VISIBLE );
		} else if ( broom_cnt == 4 ) {
			imgV_Broom.setVisibility( View.INVISIBLE );
			imgV_Dust_Pan.setVisibility( View.INVISIBLE );
			imgV_Sponge_Swipe.setVisibility( View.VISIBLE );
			// Pushes broom_cnt to 5 so this branch does not fire again on the sponge's later
			// points.
			broom_cnt++;
		}
	}
	
	// Stops the timer and shows the result dialog (success or failure)
	public void showDialog_S( Boolean success ) {
		// Built fresh in layout_Dialog on every call. The success flag only chooses the ribbon
		// colour and the message image; the score, time and buttons are the same either way.
		int[] Size;
		// Stops the countdown once any tick already queued has run, so the time shown below stays
		// near the value at the moment of the call.
		timer_Flag = 1;
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource( R.drawable.complete_bg );
		imgV_Dialog.setScaleType( ScaleType.FIT_XY );
		Size = getResourceSize( R.drawable.complete_bg, ratio[0], ratio[1] );
		RelativeLayout.LayoutParams params = getRLParams( Size[0], Size[1], RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT );
		layout_Dialog.addView( imgV_Dialog, params );
		
		if( !success ) {
			Size = getResourceSize( R.drawable.complete_ribbon_red, ratio[0], ratio[1] );
			params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL );
			// The ribbon sits at 0.62 of screen height from the bottom and the message at 0.5
			// below it, both centred horizontally.
			params.bottomMargin = ( int ) ( display.heightPixels * 0.62 );
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource( R.drawable.complete_ribbon_red );
			imgV_Ribbon.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Ribbon, params );
			
			Size = getResourceSize( R.drawable.complete_img_fail, ratio[0], ratio[1] );
			params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.5 );
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource( R.drawable.complete_img_fail );
			imgV_Complete_Msg.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Complete_Msg, params );
		} else {
			Size = getResourceSize( R.drawable.complete_ribbon_green, ratio[0], ratio[1] );
			params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.62 );
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource( R.drawable.complete_ribbon_green );
			imgV_Ribbon.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Ribbon, params );
			
			Size = getResourceSize( R.drawable.complete_img_congrat, ratio[0], ratio[1] );
			params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.5 );
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource( R.drawable.complete_img_congrat );
			imgV_Complete_Msg.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Complete_Msg, params );
		}
		
		Size = getResourceSize( R.drawable.complete_img_score, ratio[0], ratio[1] );
		params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		params.leftMargin = ( int ) ( display.widthPixels * 0.39 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource( R.drawable.complete_img_score );
		imgV_Score.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Score, params );
		
		// The score text's height comes from the score label (Size[1] of complete_img_score), and
		// its box is 1.5 times that.
		final FontFitTextView txt_Total_Item = new FontFitTextView( this, "height", Size[1] );
		params = getRLParams( RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 1.5) , RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		params.leftMargin = ( int ) ( display.widthPixels * 0.45 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		layout_Dialog.addView( txt_Total_Item, params );
		txt_Total_Item.setText(String.valueOf( total_Item_Ctn) );
		txt_Total_Item.setTextColor( Color.RED );
		txt_Total_Item.setGravity(Gravity.CENTER);
		
		FontFitTextView txt_Remain_Time = new FontFitTextView( this, "height", Size[1] );
		params = getRLParams( RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 1.5) , RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		// Right-aligned with rightMargin 0.42 × width, so the seconds number ends at 0.58 of
		// width, exactly where complete_img_sec begins.
		params.rightMargin = ( int ) ( display.widthPixels * 0.42);
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		layout_Dialog.addView( txt_Remain_Time, params );
		// The cast drops the fraction, so 12.6 s remaining shows as 12.
		txt_Remain_Time.setText( String.valueOf( (int) remain_Time ) );
		txt_Remain_Time.setTextColor( Color.RED );
		txt_Remain_Time.setGravity(Gravity.CENTER);
		
		Size = getResourceSize( R.drawable.complete_img_time, ratio[0], ratio[1] );
		params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		params.leftMargin = ( int ) ( display.widthPixels * 0.5 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource( R.drawable.complete_img_time );
		imgV_Time.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Time, params );
		
		Size = getResourceSize( R.drawable.complete_img_sec, ratio[0], ratio[1] );
		params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		params.leftMargin = ( int ) ( display.widthPixels * 0.58 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource( R.drawable.complete_img_sec );
		imgV_Sec.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Sec, params );
		
		// Replay Btn
		ImageView img_btn_positive = new ImageView( this );
		img_btn_positive.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// Replay finishes this activity and starts a new Bedroom, so every field and view
				// starts over from onCreate.
				finish();
				Intent intent_again = new Intent( Bedroom.this, Bedroom.class );
				startActivity( intent_again );
			}
		} );
		img_btn_positive.setImageResource( R.drawable.complete_btn_replay );
		img_btn_positive.setScaleType( ScaleType.FIT_XY );
		img_btn_positive.setPadding( 0, 0, 0, 0 );
		Size = getResourceSize( R.drawable.complete_btn_replay, ratio[0], ratio[1] );
		params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		// Replay's right edge is at 0.58 of width and Menu's left edge at 0.42, on the same row at
		// 0.28 of height.
		params.rightMargin = ( int ) ( display.widthPixels * 0.42 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.28 );
		layout_Dialog.addView( img_btn_positive, params );
		
		// Home Btn
		ImageView img_btn_negative = new ImageView( this );
		img_btn_negative.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				finish();
				Intent intent_main = new Intent( Bedroom.this, Main.class );
				startActivity( intent_main );
			}
		} );
		img_btn_negative.setImageResource( R.drawable.complete_btn_menu );
		img_btn_negative.setScaleType( ScaleType.FIT_XY );
		img_btn_negative.setPadding( 0, 0, 0, 0 );
		Size = getResourceSize( R.drawable.complete_btn_menu, ratio[0], ratio[1] );
		params = getRLParams( Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM );
		params.leftMargin = ( int ) ( display.widthPixels * 0.42 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.28 );
		layout_Dialog.addView( img_btn_negative, params );
		
		background_Dialog.setVisibility( View.VISIBLE );
		
		// The interstitial shows only if an earlier preload has already finished; nothing is
		// requested here.
		if(purchased_full != 1){
			if( interest.isLoaded() ) { interest.show(); }
		}
	}

} // ===== End_of CLASS
