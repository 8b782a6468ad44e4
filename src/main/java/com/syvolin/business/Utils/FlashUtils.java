/*
 * Turns the camera torch on and off, and records in status whether it was last turned on, so a
 * repeated open or close does nothing. On API 23 and above it calls setTorchMode on the
 * CameraManager for camera "0". Below that it opens the legacy Camera, sets torch flash mode and
 * starts a preview, then stops and releases the camera in close. status changes even when the
 * hardware call throws or no flash feature is found, so it follows the requests, not the torch.
 */
package com.syvolin.business.Utils;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashUtils {
    private boolean status=false;
    /**
     * Fetched only on API 21 and above, but only the API 23 path uses it.
     */
    private android.hardware.camera2.CameraManager manager;
    /**
     * Used only by the pre-23 path, and held between open and close.
     */
    private Camera mCamera = null;
    private Context context;
    public FlashUtils(Context context){
        if (Build.VERSION.SDK_INT>=21){
            manager = (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context=context;
    }
    public void open(){
        if (status){return;}
        if (Build.VERSION.SDK_INT>=23){
            try {
                manager.setTorchMode("0", true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Scans the system features for the flash feature; without it no camera is opened.
            FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {  //判断设备是否支持闪光灯

                    // Reuses an already open Camera instead of opening it a second time. A camera
                    // held by another app throws here, caught like the newer path.
                    try {
                        if (null == mCamera) {
                            mCamera = Camera.open();
                        }
                        Camera.Parameters parameters = mCamera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(parameters);
                        mCamera.startPreview();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        status=true;
    }
    public void close(){
        if (!status){return;}
        if (Build.VERSION.SDK_INT>=23){
            try {
                manager.setTorchMode("0", false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Nothing to release if open never got a camera.
            if (null != mCamera) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
        status=false;
    }
    public void converse(){
        // Toggles the torch, so the state after the call is the opposite of getState before it.
        if (status){
            close();
        }else {
            open();
        }
    }
    public boolean getState(){
        return status;
    }
}
