package com.drarotra.cleanhouse;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Bedroom extends SharingPanda {

	MediaPlayer back_Mp;

	RelativeLayout layout_Background, layout_Background_Original,
			layout_Character, layout_Buttons, background_Dialog,
			layout_Dialog, layout_InApp_Purchase_Dialog, layout_Bubble,
			layout_Face, background_Album, layout_Top_Buttons,
			background_Photo;
	LinearLayout layout_Album, layout_ScrollV;
	RelativeLayout.LayoutParams RLParams;

	int i, ads_height;
	float[] ratio;
	DisplayMetrics display;
	ImageView imgV_Drawer, imgV_Btn_Hint, imgV_Hint,
			imgV_Remaining_Bar, imgV_Broom, imgV_Door_Opened,
			imgV_Dust_Pan, imgV_Sponge_Swipe;
	ImageView[] imgV_Drawer_Closet = new ImageView[2];
	FontFitTextView txt_Score;
	Bitmap originalBmp;

	Region region_Duck, region_Slipper, region_Hat, region_Box, region_Bag, region_Book,
			region_Drawer, region_Drawer1, region_Cousion, region_Night_Stand, region_Clock,
			region_Closet, region_Dress;
	Region [] region_Dirt = new Region[6];
	/**
	 * Boxed Booleans here and in dirt_Complete start as null, so each must be assigned before it
	 * is tested in a condition.
	 */
	Boolean hint_on, xylophone_placed, cube_placed, lego_placed,
			crayon_placed, pencil_placed, paper_placed, watercolor_placed,
			watercolor_brush_placed, door_opened;
	Boolean [] dirt_Complete = new Boolean[6];

	int closet_cnt, sponge_cnt, broom_cnt, purchased_full;
	TextView txt;

	Boolean btn_spk_flag;

	int total_Item_Ctn = 0;
	float remain_Time = 70;
	int timer_Flag = 0;
	int length = 1;
	int hint_cnt = 0;
	static final int complete_Cnt = 30;

	IInAppBillingService mService;
	DBManager dbManager;
	private InterstitialAd interest;
	AdView mAdView;

	IabHelper mHelper;
	ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			// mService is null before the connection is made and after it drops, so code that uses
			// it has to check for null.
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bedroom);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);
		Intent intent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		// Since Android 5.0, bindService rejects implicit intents, so the Play Store package has
		// to be named.
		intent.setPackage("com.android.vending");
		bindService(intent, mServiceConn, BIND_AUTO_CREATE);

		/* For InApp Billing */
		String base64EncodedPublicKey = getString(R.string.app_license_key);

		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
				}
				// This runs whether or not billing setup succeeded.
				AlreadyPurchaseItems();
			}
		});

		purchased_full = dbManager.getPurchaseFullFlag();
		display = getDisplaySpec();
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);

		ads_height = 0;
		// A value of 1 means the full version is bought. Any other value shows both the banner and
		// the interstitial ads.
		if (purchased_full != 1) {
			/* 상단 Admob */
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			/* 광고 로딩 실패시 재요청 */
			mAdView.setAdListener(new AdListener() { // 광고 요청 실패시 이벤트
						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
							// Every failed banner load asks again with the same request.
							mAdView.loadAd(adRequest);
						}
					});
			mAdView.loadAd(adRequest); // 광고 요청이 성공하든 실패하든 이 라인에서 요청
			// This is 32 dp in pixels, for example 64 px at density 2.0. It stays 0 when ads are
			// not shown, and it lifts the hint image and the hint button above the banner.
			ads_height = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 32, getResources()
							.getDisplayMetrics());
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);

			/* 전면 Admob */
			interest = new InterstitialAd(this);
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			interest.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				} // 광고창 닫힘

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					// A failed interstitial load starts a new request right away.
					requestNewInterstitial();
				}
			});
			requestNewInterstitial();
		}

		back_Mp = MediaPlayer.create(this, R.raw.candy_valley_short);
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.setLooping(true);

		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
		sound_Effect
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						// Every sample that finishes loading is played right away at low volume,
						// so loading a clip into sound_Effect also plays it.
						sound_Effect.play(sound_Src, 0.05f, 0.05f, 1, 0, 1f);
					}
				});

		// A value of 0 in the database means sound is off.
		if (dbManager.getSpkFlag() == 0)
			btn_spk_flag = false;
		else
			btn_spk_flag = true;

		back_Mp.start();

		layout_Background_Original = (RelativeLayout) findViewById(R.id.layout_Background_Original);
		layout_Background = (RelativeLayout) findViewById(R.id.layout_Background);
		layout_Character = (RelativeLayout) findViewById(R.id.layout_Character);
		layout_Buttons = (RelativeLayout) findViewById(R.id.layout_Buttons);
		layout_ScrollV = (LinearLayout) findViewById(R.id.layout_scrollV);
		layout_Top_Buttons = (RelativeLayout) findViewById(R.id.layout_Top_Buttons);

		background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
		background_Dialog.setVisibility(View.INVISIBLE);
		// The empty listener takes taps on the dialog backdrop so they do not reach the room views
		// underneath.
		background_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		layout_Dialog = new RelativeLayout(Bedroom.this);
		RLParams = getRLParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT,
								RelativeLayout.ALIGN_PARENT_LEFT,
								RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);

		layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		// The empty listener keeps taps on the purchase dialog from reaching the views underneath.
		layout_InApp_Purchase_Dialog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		layout_Face = new RelativeLayout(Bedroom.this);

		setViews();

		txt = new TextView(Bedroom.this);
		layout_Buttons.addView(txt);

		imgV_Hint = new ImageView(Bedroom.this);
		// The full version has no banner, so the image sits at the bottom instead of ads_height
		// above it.
		if (purchased_full == 1)
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bedroom_clean_full, ratio, display.widthPixels * 0, 0);
		else
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bedroom_clean, ratio, display.widthPixels * 0, ads_height);
		// The view keeps the size of the clean room image but shows nothing until the hint button
		// sets the picture again.
		imgV_Hint.setImageResource(0);

		ImageView imgV_Btn_Home = new ImageView(this);
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home, ratio, (int)(display.widthPixels * 0.012), (int)(display.heightPixels * 0.85));
		imgV_Btn_Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// This activity is closed before Main is started.
				finish();
				System.gc();

				final Intent intent_Bedroom = new Intent(Bedroom.this,
						Main.class);
				startActivity(intent_Bedroom);
			}
		});

		ImageView imgV_Bg_Score = new ImageView(Bedroom.this);
		setImageView(imgV_Bg_Score, layout_Buttons, R.drawable.bg_score, ratio, (int)(display.widthPixels * 0.1), (int)(display.heightPixels * 0.88));

		int[] Size = getResourceSize(R.drawable.bg_score, ratio);
		txt_Score = new FontFitTextView( Bedroom.this, "height", (int)(Size[1] * 0.47) );
		RLParams = getRLParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The text is aligned right. With a display 1000 px wide and a score background 200 px
		// wide, the margin is 900 - 100 = 800 px.
		RLParams.rightMargin = (int)(display.widthPixels * 0.9 - Size[0]*0.5);
		RLParams.bottomMargin = (int)(display.heightPixels*0.88 + Size[1]*0.1);

		layout_Buttons.addView(txt_Score, RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity( Gravity.CENTER );

		Size = getResourceSize(R.drawable.bg_score, ratio);
		FontFitTextView txt_Total_Score = new FontFitTextView( Bedroom.this, "height", (int)(Size[1] * 0.45) );
		RLParams = getRLParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The 0.85 factor places " / 30" to the right of the score: with the same numbers the
		// margin is 900 - 170 = 730 px.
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
		setImageView(imgV_Remaining_Bar, layout_Buttons, R.drawable.time_remaining, ratio, (int)(display.widthPixels * 0.325), (int)(display.heightPixels * 0.902));

		ImageView imgV_Btn_Cart = new ImageView(this);

		setImageView(imgV_Btn_Cart, layout_Buttons, R.drawable.btn_cart, ratio, (int)(display.widthPixels * 0.85), (int)(display.heightPixels * 0.85));
		imgV_Btn_Cart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_InApp_Purchase_Dialog();
			}
		});

		Size = getResourceSize(R.drawable.btn_hint, ratio);

		imgV_Btn_Hint = new ImageView(Bedroom.this);
		// The screen width minus the button width puts the button flush with the right edge.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio, display.widthPixels - Size[0], ads_height);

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

		originalBmp = BitmapFactory.decodeResource(getResources(), R.drawable.time_remaining);

		// The first tick runs at once, and only after every view above has been created.
		handler.sendEmptyMessage(0);
	}		// ===== End_of CREATE


	/**
	 * Each message is one 700 ms tick. remain_Time drops by 0.7, so the starting 70 runs out after
	 * 100 ticks, about 70 seconds. length counts ticks from 1 and is passed to progressBar before
	 * it is raised.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// timer_Flag 0은 타이머 실행, 그 외에는 타이머 멈춤
			remain_Time -= 0.7f;
			progressBar(length);
			length++;
			// The next tick is queued only while timer_Flag is 0. Any other value stops the loop
			// after the current tick, and only a new message restarts it.
			if (timer_Flag == 0) {
				handler.sendEmptyMessageDelayed(0, 700);
			}
		}
	};

} // ===== End_of CLASS
