/*
 * Shows one shop item passed in through the launching Intent: initView looks up the views, sizes
 * the icon to the screen width and sets up the WebView. fillData then copies the item's fields
 * into those views and renders its HTML description. The repertory line gets three colour spans.
 * The buy button checks the item's end time and shows a toast; the collect button only relabels
 * itself.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.ShopDetails;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.utils.DateUtils;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;

/**
 * Title: T_ShopDetailsAty
 * @Package com.zaldavan.volunteer.user
 * @Description: 商品详情界面
 */
public class T_ShopDetailsAty extends BaseActivity {
	
	private ImageView mIvIcon;
	private TextView mTvGdsName;
	private TextView mTvGdsType;
	private TextView mTvMaktPric;
	private TextView mTvVipPrice;
	private TextView mTvBusName;
	private TextView mTvEffDate;
	private TextView mTvRptyNum;
	private WebView mWbGoodsDesc;
	private Button mBtnBuy;
	private Button mBtnClt;//收藏
	private ShopDetails mShopDetails;
	/**
	 * Height-to-width ratio used by initIconSize, so a 1080-pixel-wide screen gives the icon a
	 * height of (int)(1080 * 4/6.0) = 720 pixels.
	 */
	private static final double IMAGE_PANTOGRAPH = 4/6.0;
	/**
	 * Intent extra key under which the caller must put a Serializable ShopDetails; fillData reads
	 * it without a null check.
	 */
	public static final String INTENT_SHOP_INFO = "shop_info";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_shop_details);
		
		fillData();
	}
	
	/**
	 * Reads the item and fills every view, so the view fields must already be assigned by initView
	 * before this runs; a missing extra leaves mShopDetails null and the first getter call here
	 * throws.
	 */
	private void fillData() {
		mShopDetails = (ShopDetails) getIntent().getSerializableExtra(INTENT_SHOP_INFO);
		// A null base URL means the description string itself is rendered as UTF-8 HTML rather
		// than fetched from anywhere.
		mWbGoodsDesc.loadDataWithBaseURL(null, mShopDetails.getGoodsDesc(), "text/html", "UTF-8",null);
		BitmapHelper.getInstance(this).display(mIvIcon, mShopDetails.getInfoImg());
		// append keeps the label text the layout already put in these views and adds the value
		// after it, while setText on the name and VIP price replaces the whole text.
		mTvBusName.append(mShopDetails.getBusinessName());
		mTvEffDate.append(mShopDetails.getEndTime());
		mTvGdsName.setText(mShopDetails.getGoodsName());
		mTvGdsType.append(mShopDetails.getGoodsTypeName());//商品类别
		mTvMaktPric.append(String.valueOf(mShopDetails.getMarketPrice()));
		mTvVipPrice.setText(String.valueOf(mShopDetails.getPrice()));
		mSetRepertoryNum();
	}

	/**
	 * The first three characters "(库存" and the last two "件)" are grey, and the count between them
	 * gets the other colour; for getNum() = 12 the text "(库存12件)" has length 7, giving spans
	 * [0,3), [3,5) and [5,7).
	 */
	private void mSetRepertoryNum() {
		String sReptNum = "(库存" + mShopDetails.getNum() + "件)";
		SpannableStringBuilder style = new SpannableStringBuilder(sReptNum);
		int grayColor = getResources().getColor(R.color.gray_text);
		style.setSpan(new ForegroundColorSpan(grayColor),
				0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
		// The end index length-2 stops before "件)", so this span always covers exactly the digits
		// of the count, whatever their number.
		style.setSpan(new ForegroundColorSpan(0xff62b565),
				3, sReptNum.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
		style.setSpan(new ForegroundColorSpan(grayColor),
				sReptNum.length()-2, sReptNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
		mTvRptyNum.setText(style);
	}

	@Override
	protected void initView() {
		setTitleText("商品详情");
		mGetViewSetOnClick(R.id.iv_back);
		mBtnBuy = mGetButtonSetOnClick(R.id.shop_details_btn_buy);
		mBtnClt = mGetButtonSetOnClick(R.id.shop_details_btn_collect);
		mWbGoodsDesc = (WebView) mGetView(R.id.shop_details_webview_goods_desc);
		mIvIcon = (ImageView) mGetView(R.id.shop_details_iv_icon);
		mTvGdsName = (TextView) mGetView(R.id.shop_details_tv_goods_name);
		mTvMaktPric = (TextView) mGetView(R.id.shop_details_tv_market_price);
		mTvVipPrice = (TextView) mGetView(R.id.shop_details_tv_vip_price);
		mTvBusName = (TextView) mGetView(R.id.shop_details_tv_business_name);
		mTvEffDate = (TextView) mGetView(R.id.shop_details_tv_effect_date);
		mTvRptyNum = (TextView) mGetView(R.id.shop_details_tv_repertory);
		mTvGdsType = (TextView) mGetView(R.id.shop_details_tv_goods_type);
		
		initIconSize();
		initWebView();
	}
	
	private void initIconSize() {
		int screenWidth = DensityUtil.mGetScreenWidth(this);
		// 根据屏幕的宽度重新调整图片的高度
		int imgHeight = (int) (screenWidth * IMAGE_PANTOGRAPH);
		// Reuses the existing LayoutParams so only the height changes and the width rule from the
		// layout stays as it is.
		ViewGroup.LayoutParams params = mIvIcon.getLayoutParams();
		params.height = imgHeight;
		mIvIcon.setLayoutParams(params);
	}
	
	private void initWebView() {
		mWbGoodsDesc.getSettings().setDefaultTextEncodingName("UTF-8");
		// Wide viewport plus overview mode zoom the description page out to fit the screen width,
		// and SINGLE_COLUMN lays text blocks out to that width.
		mWbGoodsDesc.getSettings().setUseWideViewPort(true);
		mWbGoodsDesc.getSettings().setLoadWithOverviewMode(true);
		mWbGoodsDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Only the button label changes here; no other state is touched, so the label goes back to
		// the layout text when the screen is rebuilt.
		case R.id.shop_details_btn_collect://收藏
			mBtnClt.setText("已收藏");
			break;
		case R.id.shop_details_btn_buy:
			/* 在有效期内才能兑换 */
			boolean validDate = DateUtils.isValidDate(mShopDetails.getEndTime());
			if(validDate){
				MToast.showToast(this, "可以兑换");
			}else {
				MToast.showToast(this, "活动已过期");
			}
			break;
		default:
			break;
		}
	}

}
