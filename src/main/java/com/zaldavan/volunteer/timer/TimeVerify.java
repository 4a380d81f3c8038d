/*
 * Counts down on a verification button: it shows the seconds left on each tick and, when the count
 * ends or proxyCancel is called, restores the button as a clickable white-on-blue button with a
 * retry label. Only the one-argument constructor applies the disabled gray style at creation; the
 * three-argument one just stores the button. The timer itself starts only when the caller calls
 * start().
 */
package com.zaldavan.volunteer.timer;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.zaldavan.volunteer.user.R;

public class TimeVerify extends CountDownTimer {
	
	public static final int DEFAULT_MILLISINFUTURE = 60000;
	
	public static final int DEFAULT_COUNTDOWNINTERVAL = 1000;

	private Button btn_verification;	

	public TimeVerify(long millisInFuture, long countDownInterval,
			Button btn_verify) {
		super(millisInFuture, countDownInterval);
		btn_verification = btn_verify;
	}

	
	public TimeVerify(Button btn_verification) {
		super(DEFAULT_MILLISINFUTURE, DEFAULT_COUNTDOWNINTERVAL);
		btn_verification.setClickable(false);
		btn_verification.setTextColor(0xFF949494);
		btn_verification.setBackgroundResource(R.drawable.circular_gray_bg);
		this.btn_verification = btn_verification;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Whole seconds by integer division: 59400 ms left shows 59 with the seconds suffix.
		btn_verification.setText(millisUntilFinished / DEFAULT_COUNTDOWNINTERVAL
				+ "秒");
	}

	@Override
	public void onFinish() {
		btn_verification.setTextColor(Color.WHITE);
		btn_verification.setBackgroundResource(R.drawable.circular_blue_bg);
		btn_verification.setClickable(true);
		btn_verification.setText("重新获取");
	}
	
	public void proxyCancel() {
		btn_verification.setText("重新获取");
		btn_verification.setTextColor(Color.WHITE);
		btn_verification.setBackgroundResource(R.drawable.circular_blue_bg);
		btn_verification.setClickable(true);
		// cancel() suppresses any further onTick or onFinish, so the button is restored by hand
		// before it.
		cancel();
	}
}
