/*
 * Runs a two-page sign-up screen. Page one takes a phone number or email, an 18-character ID card
 * and a 4-character code. Page two takes a user name and password and submits everything. Server
 * callbacks set mIsIdcard, mIsNameUsable and mServerVerifyCode, and the text watchers read these
 * to decide when the next and register buttons become clickable. mGetPhone must run before a code
 * is requested, because it sets mIsEmail, which picks the code endpoint and the contact parameter
 * name. An SMS receiver, registered in onCreate and removed in onDestroy, copies the digits of
 * incoming messages into the code field.
 */
package com.zaldavan.volunteer.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.RegistInfo;
import com.zaldavan.volunteer.net.networkhelper.SuccessFailNetHelper;
import com.zaldavan.volunteer.net.networkhelper.VerifyCodeNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.CheckNameNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserRegistNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.VerifyIdCardNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.timer.TimeVerify;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.uiutils.ForgetPwHelper;
import com.zaldavan.volunteer.utils.VerificationUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 注册功能的界面
 */
public class UserRegistAty extends BaseActivity implements View.OnFocusChangeListener {

	/**
	 * onBackPressed reads whether page_1 is hidden to tell which page is showing.
	 */
	private View page_1;// 注册的第一页
	private View page_2;// 注册的第二页
	
	private ImageView mIvClearName;// 删除用户名
	private ImageView mIvSeePass;// 查看密码
	

	private Button mBtnNext;// 下一步
	private Button mBtnRegist;// 注册按钮

	private EditText mEtPhone;// 获取手机号码
	private EditText mEtVerifyCode;// 获取验证码
	private EditText mEtIdCard;// 获取身份证

	private TextView mRegistType;// 注册类型
	
	private EditText mEtUserName;// 用户姓名
	private EditText mEtPassword;// 用户密码
	private Button mBtnVeriyCode;
	
	/**
	 * Set only by the mGetVerifyCode callback. While it is null or empty, the next button stays
	 * disabled, and onClick compares the typed code against it.
	 */
	private String mServerVerifyCode;// 服务器的验证码
	private String mIdCard;// 身份证号

	
	//----------

	private boolean mIsIdcard;// 身份证是否可用
	private boolean mIsMMRePet;
	/**
	 * Set only by the mCheckUserName callback after the user-name field loses focus. It is read by
	 * the password watcher.
	 */
	private boolean mIsNameUsable;// 服务器校验用户名是否可用
	/**
	 * Written by mGetPhone each time the code button passes validation. It is read by
	 * mGetVerifyCode and mRegistEvent.
	 */
	private boolean mIsEmail;// 是不是邮箱，否则默认为手机号码
	private boolean mIsEmailRegist;// 是不是邮箱注册

	private TextView mTvHintMsg;
	private String[] mStrTitles = new String[]{"注册" , "资料完善"};
	
	private static final String HINT_MSG_PHONE = "请输入电话号码";
	private static final String HINT_MSG_NAME_NULL = "请输入用户名";
	private static final String HINT_MSG_PASS_NULL = "请输入密码";
	
	private static final String HINT_MSG_VC_ERROR = "验证码不正确";
	private static final String HINT_MSG_NAME_ERROR = "请输入4 ~ 20的字符的用户名";;

	private static final String HINT_MSG_PHONE_FORMAT = "电话号码格式不正确";
	private static final String HINT_MSG_EMAIL_FORMAT = "邮箱格式不正确";
	
	private SmsReciver smsReciver = new SmsReciver(); 

	/**
	 * Holds the account name the server returned when the ID card was already in use.
	 */
	private String mRegistedUserName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.aty_user_regist);
    	// Index 0 is page one's title. mChangeView indexes the same array with its tag.
    	setTitleText(mStrTitles[0]);
    	
    	// Paired with the unregisterReceiver call in onDestroy.
    	registSmsReciver();
    }
  
    @Override
    protected void initView() {
    	
    	// Every id passed to mGetViewSetOnClick here has a matching case in onClick.
    	mGetViewSetOnClick(R.id.iv_back);
    	mTvHintMsg = (TextView) mGetView(R.id.regist_tv_hint_msg);

    	page_1 = mGetView(R.id.regist_page1);
    	page_2 = mGetView(R.id.regist_page2);
    
    	mBtnVeriyCode = (Button) mGetViewSetOnClick(R.id.regist_btn_get_verify_code);
    	mBtnNext = (Button) mGetViewSetOnClick(R.id.regist_btn_next);
    	// Both action buttons start unclickable, and only the text watchers in initListener turn
    	// them on.
    	mBtnNext.setClickable(false);
    	mEtPhone = (EditText) mGetView(R.id.regist_et_phone);	
    	mEtIdCard = (EditText) mGetView(R.id.regist_et_id_card);
    	mEtVerifyCode = (EditText) mGetView(R.id.regist_et_verify_code);
    	
    	mRegistType = (TextView) mGetViewSetOnClick(R.id.regist_tv_email_regist);	
    	// Hidden, so the email-registration case in onClick cannot be reached from this view.
    	mRegistType.setVisibility(View.GONE);	
    	
    	mEtUserName = (EditText) mGetView(R.id.regist_et_user_name);
        
    	mEtPassword = (EditText) mGetView(R.id.regist_et_password);
        
    	mIvClearName = (ImageView) mGetViewSetOnClick(R.id.regist_iv_clear_name);
 
    	mIvSeePass = (ImageView) mGetViewSetOnClick(R.id.regist_iv_see_pass);
    	
    	mBtnRegist = (Button) mGetViewSetOnClick(R.id.regist_btn_registed);
    	mBtnRegist.setClickable(false);
    	
    	mGetViewSetOnClick(R.id.regist_tv_rules);
    	
    	initListener();
    }


	private void initListener() {
		
		mEtVerifyCode.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String verifyCode = s.toString();
				// The flags are read only when this field changes. For example, "1234" typed after
				// a code arrived and the ID card was accepted enables the button, and a fifth
				// digit disables it again. If the ID check answers after the code is typed, the
				// button stays gray until the code is edited.
				if(!TextUtils.isEmpty(verifyCode) && verifyCode .length() == 4 && 
						!TextUtils.isEmpty(mServerVerifyCode) && mIsIdcard){
					mBtnNext.setClickable(true);
					mBtnNext.setBackgroundResource(R.drawable.circular_green_bg);
				}else{
					mBtnNext.setClickable(false);
					mBtnNext.setBackgroundResource(R.drawable.circular_gray_bg);
				}
			}
		});
		
		mEtPassword.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				String password = s.toString();
				// Needs at least 6 characters and a name the server accepted. The name flag is
				// read only when the password changes, so the name must be checked first.
				if(!TextUtils.isEmpty(password) && password.length() >= 6  && mIsNameUsable){
					mBtnRegist.setClickable(true);
					mBtnRegist.setBackgroundResource(R.drawable.circular_green_bg);
				}else{
					mBtnRegist.setClickable(false);
					mBtnRegist.setBackgroundResource(R.drawable.circular_gray_bg);
				}
				
			}
		});
		
		mEtIdCard.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String idCard = s.toString();
				// Only exactly 18 characters start a check. Other lengths leave mIsIdcard at its
				// last value and show no hint.
				if(!TextUtils.isEmpty(idCard) && idCard.length() == 18){
					System.out.println(" 校验身份证格式");
					// The local format check runs first, so a badly formatted ID never reaches the
					// server.
					if(VerificationUtils.verify(idCard)){
						VerifyIdCardNetHelper netHelper = new VerifyIdCardNetHelper(UserRegistAty.this);
						netHelper.setDataListener(new UIDataListener<String>() {

							@Override
							public void onDataChanged(String data) {
								// An empty reply changes nothing. A reply equal to the literal
								// marks the card usable. Any other text is taken as the account
								// already registered with it, stored, and offered in a dialog.
								if(!TextUtils.isEmpty(data)){
									if(data.equals("可用")){
										mIsIdcard = true;
										mHiddenHintMsg();
									}else{								
										mIsIdcard = false;
										mRegistedUserName = data;
										mShowHintMsg("身份证已经被注册");
										mIdCardRegistedEvent(data);
									}
								}
							}
						});
						// The ID card is appended to the query string as typed.
						netHelper.doHttpGet("http://www.volunteer.example/appInfoMg/idcardIsNews?idcard=" + idCard);
					}else{
						mShowHintMsg("身份证格式不正确");
					}
				}	
			}
		});
		
		mEtUserName.setOnFocusChangeListener(this);
		mEtPassword.setOnFocusChangeListener(this);
    }
	
	/**
	 * Shows a non-cancelable-style dialog naming the existing account. Confirming opens
	 * ForgetPwHelper prefilled with that name, and cancel does nothing.
	 */
	private void mIdCardRegistedEvent(final String data) {
		DialogHelper dialogHelper = DialogHelper.defaultDialogShow(UserRegistAty.this, false);
		dialogHelper.setContent("该身份证已被注册，注册帐号为：" + data);
		dialogHelper.setConfirmBtnText("找回密码");
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {
			
			@Override
			public void confirmEvent() {
				ForgetPwHelper helper = new ForgetPwHelper(UserRegistAty.this);
				helper.setUserName(data);
				helper.show();
			}
			
			@Override
			public void cancelEvent() {}
		});
		dialogHelper.show();
	}


	@Override
    public void onClick(View v) {
        
		// Hides the hint first, so any hint a case shows replaces the previous one.
		mHiddenHintMsg();
		
	    int key = v.getId();
	    switch(key){
	         case R.id.iv_back:
	        	 onBackPressed();
	        	 break;
	         case R.id.regist_btn_get_verify_code:
	        	 System.out.println("获取验证码");
	        	 // A code is requested only after mGetPhone accepts the contact and sets mIsEmail.
	        	 if(mGetPhone()){
	        		 isRepet();
	        	 }
	        	 break;
	         case R.id.regist_btn_next:
	        	 String inputVC = mGetEditTextContent(mEtVerifyCode);
        		 // If no code has arrived, equals receives null and returns false, so the error
        		 // hint shows.
        		 if(inputVC.equals(mServerVerifyCode)){
					 mChangeView(1);
				 }else{
					 mShowHintMsg("验证码不正确");
				 }
	        	 break;
	         case R.id.regist_tv_email_regist:
	        	 startActivity(new Intent(this, UserRegistSuccessAty.class));
	        	 break;
	         case R.id.regist_iv_clear_name:
	        	 mEtUserName.setText("");
	        	 break;
	         case R.id.regist_iv_see_pass:
	        	 // Reveals the password as plain text. Nothing in this class switches it back.
	        	 mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
	        	 break;
	         case R.id.regist_btn_registed:
	        	 mRegistEvent();
	        	 break;
	         case R.id.regist_tv_rules:
	        	 startActivity(new Intent(this, User_Regist_Rules.class));
	        	 break;
	      default:
	    	  break;
   
	    }
    }
	
	/**
	 * 校验手机号或邮箱是否已被注册，未注册则获取验证码
	 */
	private void isRepet() {
		String mUserInput = mGetEditTextContent(mEtPhone);
		String url = null;
		
		// Any input containing "@" is checked against the email endpoint, and everything else
		// against the mobile endpoint.
		if(mUserInput.contains("@")){
			url = "http://www.volunteer.example/appInfoMg/emailRepetition?email=";
		}else{
			url = "http://www.volunteer.example/appInfoMg/mobileRepetition?mobile=";
		}
		
		url += mUserInput;
		SuccessFailNetHelper netHelper = new SuccessFailNetHelper(UserRegistAty.this);
		// The reply content is not inspected here. Any delivery to onDataChanged goes straight on
		// to request a code.
		netHelper.setDataListener(new UIDataListener<String>() {

			@Override
			public void onDataChanged(String data) {
				mGetVerifyCode();
			}
		});
		netHelper.doHttpGet(url);
	}


	@Override
	public void onBackPressed() {
	    // If page two is showing, back returns to page one. Otherwise it opens the login screen
	    // and finishes this one.
	    if(page_1.getVisibility() == View.GONE){
	    	mChangeView(0);
	    }else{
	    	startActivity(new Intent(this, UserLoginAty.class));
	    	finish();
	    }
	}


	/**
	 * 注册检测
	 */
	private void mRegistEvent() {
	
		// Only emptiness is checked here. Name length and availability are checked on focus loss,
		// and password length by its watcher.
		if(TextUtils.isEmpty(mGetEditTextContent(mEtUserName))){
			mShowHintMsg(HINT_MSG_NAME_NULL);
		}else if(TextUtils.isEmpty(mGetEditTextContent(mEtPassword))){
			mShowHintMsg(HINT_MSG_PASS_NULL);
		}else{
		
			UserRegistNetHelper registNetHelper = new UserRegistNetHelper(UserRegistAty.this);
			registNetHelper.setDataListener(new UIDataListener<RegistInfo>() {
				
				@Override
				public void onDataChanged(RegistInfo data) {
					// On success, the typed user name is stored on the result and sent on with the
					// ID card as extras, and this screen finishes. On failure, the server's text
					// is shown through showHintMsg rather than mShowHintMsg.
					if(data.isSuccess()){
						Intent intent = new Intent(UserRegistAty.this , UserRegistSuccessAty.class);
						data.setUserName(mGetEditTextContent(mEtUserName));
						intent.putExtra("intent_user_info", data);
						intent.putExtra("id_card", mGetEditTextContent(mEtIdCard));
						startActivity(intent);
						finish();
					}else{
						showHintMsg(data.getResutlInfo());
					}
				}
			});
		
			// Sends account, password and idcard, plus either email or mobile depending on
			// mIsEmail.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			
			BasicNameValuePair  account = new BasicNameValuePair("account",mGetEditTextContent(mEtUserName));
			params.add(account);
			BasicNameValuePair  password = new BasicNameValuePair("password",mGetEditTextContent(mEtPassword));
			params.add(password);
			BasicNameValuePair  idcard = new BasicNameValuePair("idcard",mGetEditTextContent(mEtIdCard));
			params.add(idcard);
			
			if(mIsEmail){
				BasicNameValuePair  email = new BasicNameValuePair("email",mGetEditTextContent(mEtPhone));
				params.add(email);
			}else{
				BasicNameValuePair  mobile = new BasicNameValuePair("mobile",mGetEditTextContent(mEtPhone));
				params.add(mobile);
			}

			registNetHelper.doHttpGet("http://www.volunteer.example/appInfoMg/registerVol", params);
		}
	}
	

	/** 修改页面*/
	private void mChangeView(int tag) {
		
        // Tag 1 shows page two and any other value shows page one. The tag also indexes
        // mStrTitles, so only 0 and 1 are in range.
        if(tag == 1){//进入第二个页面
        	page_1.setVisibility(View.GONE);
        	page_2.setVisibility(View.VISIBLE);
        }else {
        	page_1.setVisibility(View.VISIBLE);
        	page_2.setVisibility(View.GONE);
        }
        
        setTitleText(mStrTitles[tag]);
	}

	/**  获取验证码 */
	private void mGetVerifyCode() {
		
		// 开始倒计时
		TimeVerify timeVerify = new TimeVerify(mBtnVeriyCode);
		// The countdown on the button starts before the request is sent, whatever the request's
		// outcome.
		timeVerify.start();
		
		VerifyCodeNetHelper codeNetHelper = new VerifyCodeNetHelper(UserRegistAty.this);
		codeNetHelper.setDataListener(new UIDataListener<String>() {

			@Override
			public void onDataChanged(String data) {
				// Each new code replaces any earlier one, so only the latest code passes the
				// next-button check.
				mServerVerifyCode = data;
				System.out.println("mServerVerifyCode received");
			}
		});
		String url = null;
		if(mIsEmail){
			url = "http://www.volunteer.example/appVol/getEmailYZMapp?email=";
		}else{
			url = "http://www.volunteer.example/appInfoMg/appPhoneYZM?mobile=";
		}

		codeNetHelper.doHttpGet(url + mGetEditTextContent(mEtPhone));
	}

	/**
	 * 检查手机号码
	 * @return 
	 */
	private boolean mGetPhone() {
	
		String phone = mGetEditTextContent(mEtPhone);
		// Returns true only for a valid email or mobile. mIsEmail is updated even when the format
		// check fails.
		if(TextUtils.isEmpty(phone)){
			mShowHintMsg(HINT_MSG_PHONE);
		}else if(phone.contains("@")){
			mIsEmail = true;
			if(!VerificationUtils.isEmail(phone)){
				mShowHintMsg(HINT_MSG_EMAIL_FORMAT);
			}else{
				return true;
			}
		}else{
			mIsEmail = false;
			if(!VerificationUtils.isMobile(phone)){
				mShowHintMsg(HINT_MSG_PHONE_FORMAT);
			}else{
				return true;
			}
		}
		
		return false;
	}

	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int key = v.getId();
		switch(key){
	         case R.id.regist_et_user_name://用户名
	        	 if(hasFocus){
	        		 mIvClearName.setVisibility(View.VISIBLE);
	        	 }else{
	        		 mIvClearName.setVisibility(View.GONE);
	        		 mCheckUserName();
	        	 }
	        	 break;
	         case R.id.regist_et_password://密码
	        	 if(hasFocus){
	        		 mIvSeePass.setVisibility(View.VISIBLE);
	        	 }else{
	        		 mIvSeePass.setVisibility(View.GONE);
	        	 }
	        	 break;

		}
	}


	/** 检查相应的用户名是否可用 */
	private void mCheckUserName() {
		
		// Clears the hint before re-checking, so a stale message does not linger.
		mHiddenHintMsg();

		String userName = mGetEditTextContent(mEtUserName);
		if(TextUtils.isEmpty(userName)){
			mShowHintMsg(HINT_MSG_NAME_NULL);
		}else if(userName.length() >= 4 && userName.length() < 20){
			CheckNameNetHelper netHelper = new CheckNameNetHelper(UserRegistAty.this);
			netHelper.setDataListener(new UIDataListener<String>() {

				@Override
				public void onDataChanged(String data) {
					// Only the exact literal marks the name usable. Any other reply is shown to
					// the user and clears the flag.
					if(data.equals("帐号可用")){
						mIsNameUsable = true;
					}else{
						mShowHintMsg(data);
						mIsNameUsable = false;
					}
				}
			});
			List<NameValuePair> nameParams = new ArrayList<NameValuePair>();
			nameParams.add(new BasicNameValuePair("loginName", userName));
			netHelper.doHttpGet("http://www.volunteer.example/appInfoMg/isLoginUsed", nameParams);
		}else{
			mShowHintMsg(HINT_MSG_NAME_ERROR);
		}
	}

	
	private void mHiddenHintMsg() {
		mTvHintMsg.setVisibility(View.GONE);
	}

	private void mShowHintMsg(String msg) {
		mTvHintMsg.setVisibility(View.VISIBLE);
		mTvHintMsg.setText(msg);
	}
	
	/** 注册一个短信的监听器 */
	private void registSmsReciver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
	    // A high priority among receivers of the ordered SMS broadcast, so this receiver is
	    // offered messages early.
	    filter.setPriority(1000);
	    registerReceiver(smsReciver, filter);
	}
	
	/**
	 * 自定义的一个广播接收者
	 * 可以用于拦截短信的工作
	 *
	 */
	private class SmsReciver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// Each PDU is handled separately, and each call to analysisVerify overwrites the code
			// field. The last part of a multi-part message therefore wins.
			Object[] objs = (Object[]) intent.getExtras().get("pdus");
			for(Object obj : objs){
				byte[] pdu = (byte[]) obj;
				SmsMessage sms = SmsMessage.createFromPdu(pdu);
				String message = sms.getMessageBody();
				Log.d("logo", "message received");
				//发短信的电话号码
				String from = sms.getOriginatingAddress();
				Log.d("logo", "from     " + from);
				analysisVerify(message);
			}
		}
	}
 
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 反注册短信接收监听器
		if(smsReciver != null){
			this.unregisterReceiver(smsReciver);
			smsReciver = null;
		}
	}
	
	/** 
	 * 分析解析出短信中的验证码 
	 * @param message
	 *                发来的短信内容
	 */
	private void analysisVerify(String message) {
		// Keeps every ASCII digit in order. For example, "Code 4821, valid 5 min" becomes "48215",
		// and five digits leave the next button disabled because the watcher needs exactly 4.
		char[] msgs = message.toCharArray();
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < msgs.length; i ++){
			if('0' <= msgs[i] && msgs[i] <= '9'){
				sb.append(msgs[i]);
			}
		}
		mEtVerifyCode.setText(sb.toString());
		
	}
}
