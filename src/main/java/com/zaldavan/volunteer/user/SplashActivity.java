/*
 * Shows a full-screen splash for two seconds, then opens the home screen if the guide has already
 * been seen or the guide screen otherwise, and finishes itself. While the delay runs it tries to
 * log in silently with the user name and Base64-encoded password kept in shared preferences,
 * storing the returned login info in the local database and in AppContext. A separate update check
 * asks a server whether a newer build exists, downloads it into the disk cache under a name built
 * from the current version code, and installs it only if its package name and signatures match
 * this app.
 */
package com.zaldavan.volunteer.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.net.networkhelper.CheckUpdateNetHelper;
import com.zaldavan.volunteer.net.networkhelper.VolLoginNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.Base64Utils;
import com.zaldavan.volunteer.utils.SharedPreferencesUtil;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Arrays;

import wu.han.wheel.utils.AutoInstall;
import wu.han.wheel.utils.SPUtils;

public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    public static final int SPLASH_TIME = 2000;// 持续2S
    /**
     * Created while the activity is constructed on the main thread, so the delayed jump runs there
     * and can start activities directly.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_page);
        MobclickAgent.updateOnlineConfig(this);
        init();
    }

    // 延时后跳转到主页面或引导页面，同时自动登陆
    private void init() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The "is_guide" flag defaults to false, so a first launch with nothing stored
                // goes to the guide.
                boolean isGuide = (Boolean) SPUtils.get(SplashActivity.this,
                                                        "is_guide", false);
                if (isGuide) {// 返回为true时，跳转到主页面
                    startActivity(new Intent(SplashActivity.this, HomeAty.class));
                }
                else {//跳转到引导页面
                    startActivity(new Intent(SplashActivity.this, GuideAty.class));
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, SplashActivity.SPLASH_TIME);
        // The login request starts right away and runs alongside the two-second wait rather than
        // delaying it.
        autoLogin();// 自动登陆
    }

    @Override
    protected void onDestroy() {
        // 离开启动页后不再跳转
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkUpdate() {
        CheckUpdateNetHelper netHelper = new CheckUpdateNetHelper(this);
        netHelper.setDataListener(new UIDataListener<String>() {
            @Override
            public void onDataChanged(String data) {
                // An empty reply means there is no newer build; otherwise the reply is used as the
                // download address.
                if (TextUtils.isEmpty(data)) {
                    System.out.println("没有更新");
                }
                else {
                    HttpUtils httpUtils = new HttpUtils();
                    System.out.println("有更新");
                    httpUtils.download(data, AppContext.diskCachePath + "/" + getAppInfo() + ".apk",
                                       true, true, new RequestCallBack<File>() {

                            @Override
                            public void onStart() {
                                System.out.println("onStart");
                            }

                            @Override
                            public void onLoading(long total, long current, boolean isUploading) {
                                System.out.println("onLoading");
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                System.out.println("onFailure");
                            }

                            @Override
                            public void onSuccess(ResponseInfo<File> responseInfo) {
                                // Rebuilt from the version code the same way as the download
                                // target, so it names the file just written.
                                String apkPath = AppContext.diskCachePath + "/" + getAppInfo() + ".apk";
                                // A file that fails the signature check is deleted and never
                                // installed.
                                if (!isSignedLikeThisApp(apkPath)) {
                                    System.out.println("onFailure");
                                    new File(apkPath).delete();
                                    return;
                                }
                                AutoInstall.install(AppContext.getInstance(), apkPath);
                            }
                        });
                }
            }
        });
        netHelper.doHttpGet("http://update.example/appInfoMg/getAndroid?versions=" +
                getAppInfo() + "1");
    }

    /**
     * Returns true only when the archive can be parsed with at least one signature, its package
     * name equals this app's, and its signature array equals the installed app's element by
     * element in the same order; any exception yields false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(own.signatures, archive.signatures);
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the installed versionCode as text, e.g. 12 becomes "12", or null if the package
     * lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            int versionCode = this.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return String.valueOf(versionCode);
        }
        catch (Exception e) {
        }
        return null;
    }

    // 自动登陆
    private void autoLogin() {
        try {
            String userName = (String) SharedPreferencesUtil.getParam(
                                                                      AppContext.getInstance(),
                                                                      "user_name", null);
            // No saved user name means nobody has logged in before, so auto login is skipped.
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            String userEPass = (String) SharedPreferencesUtil.getParam(
                                                                       AppContext.getInstance(),
                                                                       "user_pw", null);
            // The stored password is kept Base64-encoded and decoded here; an empty result also
            // skips the login.
            String userPassword = new String(Base64Utils.decode(userEPass));
            if (TextUtils.isEmpty(userPassword)) {
                return;
            }
            VolLoginNetHelper loginNetHelper = new VolLoginNetHelper(this);
            loginNetHelper.setDataListener(new UIDataListener<UserLoginInfo>() {
                @Override
                public void onDataChanged(UserLoginInfo data) {
                    // Only a non-null result is stored; the table is cleared first so it holds
                    // just the latest login record.
                    if (data != null) {
                        DbUtils dbUtils = XDBHelper.getInstance(AppContext.getInstance());
                        try {
                            dbUtils.deleteAll(UserLoginInfo.class);
                            dbUtils.save(data);
                        }
                        catch (DbException e) {
                            e.printStackTrace();
                        }
                        // These globals are what other screens, such as the team join request,
                        // read as the current user's key and id.
                        AppContext.UKEY = data.getuKey();
                        AppContext.TID = data.getUserId();
                    }
                }
            });
            loginNetHelper.volLogin(userName, userPassword);
        }
        catch (Exception e) {
            // Any failure while reading preferences, decoding or starting the request is only
            // printed, so the splash flow continues either way.
            System.out.println(e.toString());

        }
    }
}
