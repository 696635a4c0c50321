/*
 * Checks the server for a newer app build, offers it in a dialog, downloads the APK with a
 * progress dialog and starts installation. getVersion asks VersionManager for version data. When
 * the server's version code is higher than the installed one, it shows an UpdateDialog whose
 * confirm button calls downloadApk, and a finished download calls installApk. On Android O and
 * later, installing without the unknown-sources permission opens the settings screen for a result,
 * and the host activity must forward that result to onActivityResults so the saved path is tried
 * again. One instance is shared, and each getInstance call replaces its activity.
 */
package com.veldalix.super_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.Toast;

import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.VersionDataBean;
import com.veldalix.super_base.manager.VersionManager;
import com.veldalix.super_base.utils.service.DownLoadHelper;
import com.veldalix.super_base.widget.ProDialog;
import com.veldalix.super_base.widget.UpdateDialog;

import java.io.File;
import java.util.List;

public class VersonUploadUtil
{

    /**
     * Replaced on each getInstance call, so dialogs, UI-thread posts and the settings screen all
     * use the activity passed last.
     */
    private Activity mContext;
    private static VersonUploadUtil mInstance;

    public static VersonUploadUtil getInstance ( Activity context )
    {
        if ( mInstance == null )
        {
            synchronized ( VersonUploadUtil.class )
            {
                if ( mInstance == null )
                {
                    mInstance = new VersonUploadUtil ( context );
                }
            }
        }
        // Runs even when the instance already exists, pointing it at the caller's activity.
        mInstance.mContext = context;
        return mInstance;
    }

    public VersonUploadUtil ( Activity context )
    {
        this.mContext = context;
    }

    /**
     * 关键字，key 除了code以外的其他 如果需要区分哪个key的 升级
     */
    private String key;
    /***
     * 获取服务器上最新的一版服务器
     * @param key
     */
    public void getVersion ( String key )
    {
        // Kept for downloadApk, which passes it to DownLoadHelper along with the URL.
        this.key = key;
        VersionManager.getInstance ( ).getVersion2( key, "version" , new OnSubscriber < VersionDataBean > ( )
        {
            @Override
            public void onSuccess ( VersionDataBean bean , String type )
            {
                // Only responses tagged "version", the tag passed in this request, are handled.
                if ( TextUtils.equals("version",type) )
                {
                    if ( bean == null )
                    {
                        return;
                    }
                    if ( bean != null )
                    {
                        int currentVersion = AppUtils.getVersionCode(mContext);
                        int newVersion = bean.getVersion();
                        // An update is offered only for a strictly larger code: installed 5 and
                        // server 6 shows the dialog, while 6 and 6 does nothing.
                        if (newVersion > currentVersion)
                        {
                            final String apkUrl = bean.getDownload();
                            List < String > remarks = bean.getVersionRemark ( );
                            StringBuilder versionRemark = new StringBuilder ( );

                            if ( remarks != null && remarks.size ( ) > 0 )
                            {
                                // Each remark is followed by a newline, so ["a","b"] becomes
                                // "a\nb\n".
                                for ( int i = 0; i < remarks.size ( ); i++ )
                                {
                                    versionRemark.append ( remarks.get ( i ) );
                                    versionRemark.append ( "\n" );
                                }
                            }
                            UpdateDialog updateDialog = new UpdateDialog ( mContext );
                            updateDialog.setState(bean.getIsStop());
                            updateDialog.setContent(versionRemark.toString());
                            // The dialog is skipped when the activity is already finishing.
                            if ( mContext.isFinishing() == false) {
                                updateDialog.showDialog(new UpdateDialog.OnBack() {
                                    @Override
                                    public void onConfirm() {
                                        downloadApk(apkUrl);
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onError ( String errorCode , String errorMessage )
            {

            }

            @Override
            public void showDialog ( String method )
            {

            }

            @Override
            public void hideDialog ( String method )
            {

            }
        } );
    }

    private void downloadApk ( String url )
    {
        // Each download callback posts its dialog work through runOnUiThread, so the views are
        // touched on the main thread.
        final ProDialog proDialog = new ProDialog ( mContext );

        proDialog.show ( );
        DownLoadHelper.downLoadFile ( mContext, key , url , new DownLoadHelper.DownloadListener ( )
        {
            @Override
            public void onProgress ( String path , int current )
            {
                mContext.runOnUiThread ( ( ) -> proDialog.setProgress ( current ) );
            }

            @Override
            public void onFinishDownload ( String path , File file )
            {
                mContext.runOnUiThread ( ( ) -> {
                proDialog.dismiss ( );
                installApk ( mContext , file.getPath ( ) );
                } );
            }

            @Override
            public void onFail ( String path , String errMsg )
            {
                mContext.runOnUiThread ( ( ) -> {
                proDialog.dismiss ( );
                Toast.makeText ( mContext , errMsg , Toast.LENGTH_SHORT ).show ( );
                } );
            }
        } );

    }

    /**
     * Remembered so that onActivityResults can retry the install after the settings screen
     * returns.
     */
    private String path;


    private void installApk ( Context context , String path )
    {
        this.path = path;

        // From Android O, the user must allow this app as an install source; without that
        // permission, the settings screen opens instead of the installer.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            if ( context.getPackageManager ( ).canRequestPackageInstalls ( ) )
            {
                DownLoadHelper.installApk ( context , path );
            }
            else
            {
                startInstallPermissionSettingActivity ( );
            }
        }
        else
        {
            DownLoadHelper.installApk ( context , path );
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    @RequiresApi ( api = Build.VERSION_CODES.O )
    private void startInstallPermissionSettingActivity ( )
    {
        Intent intent = new Intent ( );
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            intent.setAction ( android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES );
        }
        else
        {
            intent.setAction ( android.provider.Settings.ACTION_SECURITY_SETTINGS );
        }
        // 10086 is the request code that onActivityResults matches.
        mContext.startActivityForResult ( intent , 10086 );
    }

    public void onActivityResults ( int requestCode , int resultCode , Intent data )
    {
        // Only the request code is checked; installApk checks the permission again, so if it is
        // still not granted the settings screen opens again.
        if ( requestCode == 10086 )
        {
            installApk ( mContext , path );
        }
    }
}
