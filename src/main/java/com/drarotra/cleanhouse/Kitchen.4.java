package com.drarotra.cleanhouse;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Kitchen extends SharingPanda {
	
	RelativeLayout background_Dialog;
	RelativeLayout layout_Dialog;
	
	DisplayMetrics display;
	float[] ratio;
	
	ImageView imgV_Broom;
	ImageView imgV_Dust_Pan;
	ImageView imgV_Sponge_Swipe;
	ImageView imgV_Remaining_Bar;
	ImageView imgV_Btn_Hint;
	ImageView imgV_Hint;
	FontFitTextView txt_Score;

	int total_Item_Ctn = 0;
	int broom_cnt;
	int sponge_cnt;
	float remain_Time = 75.0f;
	int timer_Flag = 0;
	int length = 1;
	
    Boolean btn_spk_flag;
    
    DBManager dbManager;
    int purchased_full;
    
    RelativeLayout.LayoutParams RLParams;

	
	public void setBuy(){
		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		// The flag is read back from the database, so the field matches what was stored.
		purchased_full = dbManager.getPurchaseFullFlag();
		
		setViews();
		mAdView.destroy();
		
		// With the banner destroyed, the hint image is sized to the whole display and both hint
		// views sit on the bottom edge.
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();
		RLParams.width = display.widthPixels;
		RLParams.height = display.heightPixels;
		RLParams.bottomMargin = (int) 0;
		imgV_Hint.setLayoutParams(RLParams);
		
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin = (int) 0;
		imgV_Btn_Hint.setLayoutParams(RLParams);
		
		// Round state is reset before the handler message is sent, so the restarted round starts
		// from zero items.
		remain_Time = 70.0f;
		length = 1;
		timer_Flag = 0;
		total_Item_Ctn = 0;
		broom_cnt = 0;
		sponge_cnt = 0;
		refresh_txt_Score();
	    handler.sendEmptyMessage(0);
	}

	AdView mAdView;
	
	private InterstitialAd interest;
	public void requestNewInterstitial() {		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		
		interest.loadAd(adRequest);
	}	
	
	@Override
	public void onBackPressed() {
		show_Exit_Dialog();
	}
	
	MediaPlayer back_Mp;

	ServiceConnection mServiceConn = new ServiceConnection() {
	   @Override
	   public void onServiceDisconnected(ComponentName name) {
	       mService = null;
	   }

	   @Override
	   public void onServiceConnected(ComponentName name, 
	      IBinder service) {
	       mService = IInAppBillingService.Stub.asInterface(service);
	   }
	};
	
	@Override
	public void onDestroy() {
		// The banner is destroyed here only for non-purchasers, because setBuy already destroys it
		// when a purchase is made.
		if(purchased_full != 1) mAdView.destroy();
		
		// The player is stopped before release, and it must not be used after release.
		back_Mp.stop();
		back_Mp.release();
		dbManager.close();
	      if (mServiceConn != null) {
		       unbindService(mServiceConn);
		    }
		System.gc();
		super.onDestroy();
	}
	
	
	Bitmap originalBmp;
	
	/**
	 * id is the percentage of the round used up. At 100 the bar is hidden and the round ends with
	 * the failure dialog, and no bitmap is cropped.
	 */
	public void progressBar(final int id)
	{
		 if(id == 100){
			timer_Flag = 1;
			imgV_Remaining_Bar.setVisibility(View.INVISIBLE);
			showDialog_S(false);
		 }
		 else{

				// Keeps the left part of the bar and cuts (int)(width * id / 100) pixels off the
				// right. For a 400 px bitmap and id 25 that is 400 - 100 = 300 px. id must stay
				// below 100 here, because a width of zero or less makes createBitmap throw
				// IllegalArgumentException.
				Bitmap croppedBmp = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth() - (int) (originalBmp.getWidth() * 0.01 * id), originalBmp.getHeight());

				int[] Size_l = getResourceSize(R.drawable.time_remaining, ratio[0], ratio[1]);
				// The view width shrinks by the same fraction as the bitmap, so the cropped image
				// is not stretched back to full size. The fixed left margin keeps the bar's left
				// edge in place.
				RLParams = getRLParams((int) (Size_l[0] - Size_l[0] * 0.01 * id), Size_l[1], 
						RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				RLParams.leftMargin = (int) (display.widthPixels * 0.325); 
				RLParams.bottomMargin = (int) (display.heightPixels * 0.902);

				imgV_Remaining_Bar.setImageBitmap(croppedBmp);
				imgV_Remaining_Bar.setLayoutParams(RLParams);
		 }
	}
	
	
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		// Music plays only while the window has focus and sound is on. Any loss of focus pauses
		// it.
		if(hasFocus)
		{
			// btn_spk_flag is a boxed Boolean, so it must be assigned before the window first
			// gains focus or unboxing throws NullPointerException.
			if(btn_spk_flag){
				back_Mp.start();
			}
			else{
				back_Mp.pause();
			}
		}
		else{
			back_Mp.pause();
		}
	}
	
	
	/**
	 * Each call clears layout_Dialog first, so repeated back presses do not stack duplicate views.
	 * Positions are fractions of the display. On a 1280 px wide screen the Yes button starts at
	 * 665 px and the No button ends at 614 px, leaving a gap around the centre.
	 */
	public void show_Exit_Dialog() {
		
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		int[] Size = getResourceSize(R.drawable.bg_quit, ratio[0], ratio[1]);
		
		setImageView(imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, 
				(int) ((display.widthPixels - Size[0])*0.5), (int) (display.heightPixels*0.5 - Size[1]*0.5));

		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Kitchen.this.finish();
				System.gc();
				// finish() alone would leave the process running. exit(0) ends it immediately
				// after.
				System.exit(0);			
			}
		});
		setImageView(img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, 
				(int) (display.widthPixels*0.52), (int) (display.heightPixels*0.75));

		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the No button loads the next interstitial for non-purchasers. Resume just
				// hides the dialog.
				if(purchased_full != 1) requestNewInterstitial();
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		Size = getResourceSize(R.drawable.btn_no, ratio);
		setImageView(img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio, 
				(int) (display.widthPixels*0.48 - Size[0]), (int) (display.heightPixels*0.75));

		ImageView img_btn_rate = new ImageView(this);
		img_btn_rate.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.cleanhouse");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);	
			}
		});
		setImageView(img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, 
				(int) (display.widthPixels*0.52), (int) (display.heightPixels*0.11));

		Size = getResourceSize(R.drawable.btn_resume, ratio);
		ImageView img_btn_resume = new ImageView(this);
		img_btn_resume.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {	
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		setImageView(img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, 
				(int) (display.widthPixels*0.48 - Size[0]), (int) (display.heightPixels*0.11));

		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);

		ImageView[] img_btn_app;
		img_btn_app = new ImageView[2];
		
		img_btn_app[0] = new ImageView(this);
		setImageView(img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, 
				(int) (display.widthPixels*0.53), (int) ((display.heightPixels - Size[1])*0.4));
		img_btn_app[0].setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.weddingsalon");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});

		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		img_btn_app[1] = new ImageView(this);
		setImageView(img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, 
				(int) (display.widthPixels*0.47 - Size[0]), (int) ((display.heightPixels - Size[1])*0.4));
		img_btn_app[1].setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.dew");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);	
			}
		});

		background_Dialog.setVisibility(View.VISIBLE);
		
		
		if(purchased_full != 1) {
			// The interstitial is shown only if one has finished loading. Otherwise nothing is
			// shown.
			if(purchased_full != 1) if(interest.isLoaded()) interest.show();
		}
	}
	
	public void refresh_txt_Score(){
		txt_Score.setText(String.valueOf(total_Item_Ctn));
	}	

	
	public void show_Complete_Dialog(){
		// The checks run in this order and only one fires per call. 28 items ends the round as a
		// win, and reaching 22 brings the broom and dust pan back.
		if(total_Item_Ctn == 28){
			showDialog_S(true);
			// The stored status is only raised to 2, never lowered from a higher value.
			if(dbManager.getStatus() < 2){
				dbManager.update("update STATUS set flag  = 2 where status = 'STATUS';");
			}
		}
		else if(total_Item_Ctn == 22){
			imgV_Broom.setVisibility(View.VISIBLE);
			imgV_Dust_Pan.setVisibility(View.VISIBLE);
		}
		else if(broom_cnt == 4){
			imgV_Broom.setVisibility(View.INVISIBLE);
			imgV_Dust_Pan.setVisibility(View.INVISIBLE);
			imgV_Sponge_Swipe.setVisibility(View.VISIBLE);
			// Moving broom_cnt past 4 makes this branch fire only once, so the sponge swap is not
			// repeated.
			broom_cnt ++;
		}
	}
	
	
	/**
	 * Builds the end-of-round dialog. true shows the green ribbon with the congratulations image,
	 * false the red ribbon with the failure image. timer_Flag is set to 1 first, before any view
	 * is built.
	 */
	public void showDialog_S(Boolean success) {
		
		timer_Flag = 1;
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource(R.drawable.complete_bg);
		imgV_Dialog.setScaleType(ImageView.ScaleType.FIT_XY);
		
		int[] Size1 = getResourceSize(R.drawable.complete_bg, ratio[0], ratio[1]);

		RelativeLayout.LayoutParams params = getRLParams(
				Size1[0],	Size1[1],
				RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT);
		
		layout_Dialog.addView(imgV_Dialog, params);

		if(success == false){
			Size1 = getResourceSize(R.drawable.complete_ribbon_red, ratio[0], ratio[1]);

			params = getRLParams(
					Size1[0],	Size1[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels * 0.62); 
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_red);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);

			Size1 = getResourceSize(R.drawable.complete_img_fail, ratio[0], ratio[1]);

			params = getRLParams(
					Size1[0],	Size1[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels*0.5); 
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_fail);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		}
		else{
			Size1 = getResourceSize(R.drawable.complete_ribbon_green, ratio[0], ratio[1]);
			params = getRLParams(
					Size1[0],Size1[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels * 0.62); 
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_green);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);

			Size1 = getResourceSize(R.drawable.complete_img_congrat, ratio[0], ratio[1]);
			params = getRLParams(
					Size1[0],	Size1[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels * 0.5); 
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_congrat);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		}		

		Size1 = getResourceSize(R.drawable.complete_img_score, ratio[0], ratio[1]);
		params = getRLParams(
				Size1[0],	Size1[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.39); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource(R.drawable.complete_img_score);
		imgV_Score.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Score, params);

		// The count text is 1.5 times the score image's height. A 40 px image gives a 60 px tall
		// text box.
		FontFitTextView txt_Total_Chance = new FontFitTextView(this, "height", Size1[1]);
		params = getRLParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Size1[1]*1.5),
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.45); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		
		layout_Dialog.addView(txt_Total_Chance, params);
		txt_Total_Chance.setText(String.valueOf(total_Item_Ctn));
		txt_Total_Chance.setTextColor(Color.RED);
		txt_Total_Chance.setGravity(Gravity.CENTER);

		FontFitTextView txt_Remain_Time = new FontFitTextView(this, "height", Size1[1]);
		params = getRLParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Size1[1]*1.5),
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.rightMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		layout_Dialog.addView(txt_Remain_Time, params);
		// The remaining time is truncated toward zero, so 12.9 shows as 12.
		txt_Remain_Time.setText(String.valueOf((int) remain_Time));

		txt_Remain_Time.setTextColor(Color.RED);
		txt_Remain_Time.setGravity(Gravity.CENTER);

		Size1 = getResourceSize(R.drawable.complete_img_time, ratio[0], ratio[1]);
		params = getRLParams(
				Size1[0],	Size1[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.5); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource(R.drawable.complete_img_time);
		imgV_Time.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Time, params);

		Size1 = getResourceSize(R.drawable.complete_img_sec, ratio[0], ratio[1]);

		params = getRLParams(
				Size1[0],	Size1[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.58); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource(R.drawable.complete_img_sec);
		imgV_Sec.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Sec, params);



		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Kitchen.this.finish();
				// Replay starts a new Kitchen instance, so every field begins again from its
				// initializer.
				Intent intent_again = new Intent(Kitchen.this, Kitchen.class);
				startActivity(intent_again);
			}
		});
		
		img_btn_positive.setImageResource(R.drawable.complete_btn_replay);
		img_btn_positive.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_positive.setPadding(0, 0, 0, 0);
		
		Size1 = getResourceSize(R.drawable.complete_btn_replay, ratio[0], ratio[1]);

		params = getRLParams(
				Size1[0],Size1[1],
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.rightMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.28); 
		
		layout_Dialog.addView(img_btn_positive, params);


		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {	
				Kitchen.this.finish();
				// The menu button closes this screen and opens Main.
				Intent intent_main = new Intent(Kitchen.this, Main.class);
				startActivity(intent_main);
			}
		});		
				
		img_btn_negative.setImageResource(R.drawable.complete_btn_menu);
		img_btn_negative.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_negative.setPadding(0, 0, 0, 0);

		Size1 = getResourceSize(R.drawable.complete_btn_menu, ratio[0], ratio[1]);

		params = getRLParams(
				Size1[0],Size1[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.28); 
		
		layout_Dialog.addView(img_btn_negative, params);

		
		background_Dialog.setVisibility(View.VISIBLE);
		if(purchased_full != 1) if(interest.isLoaded()) interest.show();
	}

}
