/*
 * Runs once at process start and sets up shared state that the rest of the app reads through
 * static fields: the request queue, the cache directory, the network state, a folder on external
 * storage, the Baidu map SDK, the bitmap helper and a binding to LocationService. Adapters read
 * the static fields such as UKEY, TID and locationCallBack directly. locationCallBack is filled
 * only after the service connection reports back, so readers must expect null. getInstance returns
 * the instance stored during init, so it is null before onCreate has run.
 */
package com.zaldavan.volunteer;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.net.volley.VolleyQueueController;
import com.zaldavan.volunteer.service.ILocationCallBack;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.utils.NetUtil;

import java.io.File;

public class AppContext extends Application {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    public final static int memoryCacheSize = 1024 * 1024 * 10;// 内存缓存容量
    public static final int PAGE_SIZE = 10;// 默认分页大小
    public static final String HTML_TEXT_SIZE = "16px";// WebView中Html的字体大小
    public static int NET_STATE;
    public static String UKEY;
    public static int TID;
    public static ILocationCallBack locationCallBack;// 定位获取赋值接口
    private static AppContext application;
    public static String diskCachePath;// 硬盘缓存地址

    /**
     * Held for the life of the application; its callbacks set and clear the static
     * locationCallBack.
     */
    private ServiceConnection conn = new MLocationServiceConnection();// 定位连接

    /** 注册应用内广播的接收器: 只收本应用和系统发来的 (API 33 以下: 发送方须有本应用的签名权限) */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, context.getPackageName() + ".permission.BROADCAST", null);
        }
    }

    /**
     * Returns true when either a non-empty UKEY or a non-zero TID is present, and false only when
     * UKEY is null or empty and TID is 0.
     */
    public static boolean isLogin() {
        if (!TextUtils.isEmpty(AppContext.UKEY) || 0 != AppContext.TID) {// 已登录
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {// 初始化操作
        // Stored before the other steps, so getInstance is non-null from here on.
        application = this;
        VolleyQueueController.init(getApplicationContext());// 初始化请求队列
        diskCachePath = getCacheDir().getAbsolutePath();// 设置硬盘缓存目录
        NET_STATE = NetUtil.checkNet(this);// 设置可联网状态
        System.out.println("NET_STATE:" + NET_STATE);

        // 创建硬盘缓存目录
        File file = new File(diskCachePath);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        String bdFilsStr = getSDPath() + "/volunteer";
        File bdFils = new File(bdFilsStr);
        System.out.println(bdFils.getName());
        if (!bdFils.isDirectory()) {
            bdFils.mkdirs();
            System.out.println("mkdirs" + bdFils.getName());
        }

        // 注意：请在使用setContentView前初始化BaiduMapSDK
        SDKInitializer.initialize(getApplicationContext());
        BitmapHelper.getInstance(this);
        initLocation();// 定位

    }

    public String getSDPath() {
        // 判断SD卡是否可用
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        // Returns null when external storage is not mounted.
        return sdCardExist ? Environment.getExternalStorageDirectory()
                .toString() : null;
    }

    public static AppContext getInstance() {
        return application;
    }

    private void initLocation() {
        Intent intent = new Intent(this, LocationService.class);
        // BIND_AUTO_CREATE starts the service if needed. The binder arrives later in
        // onServiceConnected, not during this call, so locationCallBack is still null right after
        // init.
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * 定位Service连接 通过此连接获取当前坐标
     */
    private class MLocationServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("onServiceConnected");
            try {
                // A binder that does not implement ILocationCallBack throws ClassCastException
                // here. The exception is swallowed, so locationCallBack keeps its previous value.
                locationCallBack = (ILocationCallBack) service;
            } catch (Exception e) {

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that the adapters' null checks take their no-location path.
            locationCallBack = null;
        }

    }
}
