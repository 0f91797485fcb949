package com.drarotra.cleanhouse;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONObject;

public class Kitchen extends SharingPanda {
	DisplayMetrics display;
	int height;
	float[] ratio;
	int purchased_full;
	int i = 0;
	int total_Item_Ctn = 0;
	int timer_Flag = 0;

	Region region_Apple;
	Region region_Bowl;
	Region region_Cup_Blue;
	Region region_Cup_White;
	Region region_Cup_Yellow;
	Region region_Drawer1;
	Region region_Drawer2;
	Region region_FreezerBox;
	Region region_FreezerDoor_Bottom;
	Region region_FreezerDoor_Top;
	Region region_Icecream;
	Region region_Jar_Gray;
	Region region_Jar_Purple;
	Region region_Kettle;
	Region region_Knife;
	Region region_Laddle;
	Region region_Milk;
	Region region_Pan;
	Region region_Sponge;
	Region region_Strawberry;

	Boolean hint_on;
	int hint_cnt = 0;
	
	ImageView imgV_Hint;
	
	// Blinks the hint image, toggling it every 500 ms until it has switched five times.
	public void setHint() {
		hint_cnt++;
		if(hint_on == true) {
			imgV_Hint.setImageResource(0);
			hint_on = false;
		} else {
			if(purchased_full == 1) {
				imgV_Hint.setImageResource(R.drawable.kitchen_clean_full);
			} else {
				imgV_Hint.setImageResource(R.drawable.kitchen_clean);
			}
			hint_on = true;
		}
		if(hint_cnt < 5) {
			Handler tHandler1 = new Handler();
			tHandler1.postDelayed(new Runnable() {
				@Override
				public void run() {
					setHint();
				}
			}, 500);
		}
	}	//hint
	
	RelativeLayout.LayoutParams RLParams;
	ImageView imgV_Broom;
	ImageView imgV_Dust_Pan;
	ImageView imgV_Sponge_Swipe;
	int broom_cnt;
	int sponge_cnt;
	public void setBroom_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
		LParams.leftMargin = RLParams.leftMargin - (int)(LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();
		LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
		LParams.leftMargin = RLParams.leftMargin + (int)(LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Broom.setLayoutParams(LParams);
		imgV.bringToFront();
		imgV_Broom.bringToFront();
		if(effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else if(effect_Mp.isPlaying() == false) {
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.setVolume(1.0f, 1.0f);
			effect_Mp.start();
		}
		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
			    
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
                RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
                RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
                LParams.leftMargin = RLParams.leftMargin;
                
                imgV_Broom.setEnabled(true);
                imgV_Broom.setLayoutParams(LParams);
			    
			    imgV.setImageResource(0);
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn++;
				broom_cnt++;
				refresh_txt_Score();
                show_Complete_Dialog();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
		imgV.setAnimation(ani_dirt);
		ani_dirt.start();
	}
	
	public void setSponge_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
		LParams.leftMargin = RLParams.leftMargin - (int)(LParams.width*0.1);
		LParams.bottomMargin = RLParams.bottomMargin + (int)(LParams.height*0.3);
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();
		if(effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else if(effect_Mp.isPlaying() == false) {
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.setVolume(1.0f, 1.0f);
			effect_Mp.start();
		}
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_swipe);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				sponge_cnt++;
				if(sponge_cnt == 2) {
					imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
				}
				
				imgV_Sponge_Swipe.setEnabled(true);
				
				imgV.setImageResource(0);
                imgV.setVisibility(View.INVISIBLE);
                total_Item_Ctn++;
                refresh_txt_Score();
                show_Complete_Dialog();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		imgV_Sponge_Swipe.setAnimation(ani_dirt);
		imgV.setAnimation(fadeOut);
	}
	
	public void getRegions() {
		Path p;
		p = getPath((int)(display.widthPixels*0.394), (int)(display.widthPixels*0.556), (int)(height*0.269), (int)(height*0.455));
		region_Laddle = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.727), (int)(display.widthPixels*0.797), (int)(height*0.292), (int)(height*0.493));
		region_Knife = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.664), (int)(display.widthPixels*0.727), (int)(height*0.404), (int)(height*0.495));
		region_Sponge = getRegion(p);

		int[] Size = getResourceSize(R.drawable.kitchen_drawer_open1, ratio);
		p = getPath((int)(display.widthPixels*0.373) - (int)(Size[0]*0.5), (int)(display.widthPixels*0.483) + (int)(Size[0]*0.5), (int)(height*0.5) - (int)(Size[0]*0.5), (int)(height*0.626) + (int)(Size[0]*0.5));
		region_Drawer1 = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.69) - (int)(Size[0]*0.5), (int)(display.widthPixels*0.81) + (int)(Size[0]*0.5), (int)(height*0.5) - (int)(Size[0]*0.5), (int)(height*0.626) + (int)(Size[0]*0.5));
		region_Drawer2 = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.805), (int)(display.widthPixels*1), (int)(height*0.063), (int)(height*0.297));
		region_FreezerDoor_Top = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.805), (int)(display.widthPixels*1), (int)(height*0.297), (int)(height*0.75));
		region_FreezerDoor_Bottom = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.833), (int)(display.widthPixels*1), (int)(height*0.596), (int)(height*0.72));
		region_Apple = getRegion(p);

        p = getPath((int)(display.widthPixels*0),          	(int)(display.widthPixels*0.107), (int)(height*0.168), (int)(height*0.257));
        region_Bowl = getRegion(p);
        p = getPath((int)(display.widthPixels*0.107),      	(int)(display.widthPixels*0.218), (int)(height*0.168), (int)(height*0.257));
        region_Cup_White = getRegion(p);
        p = getPath((int)(display.widthPixels*0.373),      	(int)(display.widthPixels*0.483), (int)(height*0.168), (int)(height*0.257));
        region_Cup_Blue = getRegion(p);
        p = getPath((int)(display.widthPixels*0.483),      	(int)(display.widthPixels*0.588), (int)(height*0.168), (int)(height*0.257));
        region_Cup_Yellow = getRegion(p);
        p = getPath((int)(display.widthPixels*0.588),      	(int)(display.widthPixels*0.696), (int)(height*0.168), (int)(height*0.257));
        region_Jar_Purple = getRegion(p);
        p = getPath((int)(display.widthPixels*0.696),      	(int)(display.widthPixels*0.805), (int)(height*0.168), (int)(height*0.257));
        region_Jar_Gray = getRegion(p);
        p = getPath((int)(display.widthPixels*0.147),      	(int)(display.widthPixels*0.218), (int)(height*0.269), (int)(height*0.442));
        region_Pan = getRegion(p);
        p = getPath((int)(display.widthPixels*0.229),      	(int)(display.widthPixels*0.375), (int)(height*0.351), (int)(height*0.508));
        region_Kettle = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	(int)(display.widthPixels*1),     (int)(height*0.469), (int)(height*0.596));
        region_Milk = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	(int)(display.widthPixels*1),     (int)(height*0.309), (int)(height*0.393));
        region_Strawberry = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	(int)(display.widthPixels*1),     (int)(height*0.193), (int)(height*0.282));
        region_FreezerBox = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	(int)(display.widthPixels*1),     (int)(height*0.091), (int)(height*0.193));
        region_Icecream = getRegion(p);
	}
	
	RelativeLayout layout_InApp_Purchase_Dialog;
	public void show_InApp_Purchase_Dialog() {
		timer_Flag = 1;
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size = getResourceSize(R.drawable.bg_full_version, ratio);
		ImageView imgV_Bg_InApp = new ImageView(this);
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.5 - Size[1]*0.5));
		
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, (int)(display.widthPixels*0.7),  (int)(display.heightPixels*0.705));
		imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				timer_Flag = 0;
				handler.sendEmptyMessage(0);
			}
		});

		Size = getResourceSize(R.drawable.btn_price_full_sale, ratio);
		ImageView imgV_Btn_Full = new ImageView(this);
		if(purchased_full == 1) {
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.275));
		} else {
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.275));
			imgV_Btn_Full.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Buy("full_version");
					layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
					layout_InApp_Purchase_Dialog.removeAllViews();
				}
			});
		}
	}
	
	
	IabHelper mHelper;
	IInAppBillingService mService;
	public void Buy(String id_item) {
		try {
		    Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");
		    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			startIntentSenderForResult(pendingIntent.getIntentSender(),  1001, new Intent(),  Integer.valueOf(0).intValue(),  Integer.valueOf(0).intValue(),  Integer.valueOf(0).intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Consumes every owned in-app item so that it can be bought again.
	public void AlreadyPurchaseItems() {
		try {
		    Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
		    int response = ownedItems.getInt("RESPONSE_CODE");
		    
		    if (response == 0) {
		        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

		        String purchaseDataString ="";
		        String[] tokens = new String[purchaseDataList.size()];

		        for (int i = 0; i < purchaseDataList.size(); ++i) {
		            purchaseDataString = purchaseDataList.get(i);
		            JSONObject jsonObj = new JSONObject(purchaseDataString);
		            tokens[i] = jsonObj.getString("purchaseToken");
		            mService.consumePurchase(3, getPackageName(), tokens[i]);
		        }
		    }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		System.out.println("requestCode : " + requestCode );
		System.out.println("resultCode : " + resultCode );
		
		if (requestCode == 1001) {           
		    if (resultCode == RESULT_OK) {
		        if(!mHelper.handleActivityResult(requestCode, resultCode,  data)){
		            super.onActivityResult(requestCode, resultCode, data);
		            setBuy();
		        }
		    }
		}   
	}	
}
