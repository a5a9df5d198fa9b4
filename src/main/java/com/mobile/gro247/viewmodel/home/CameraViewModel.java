/*
 * Extends AndroidViewModel to keep the Application; the constructor sets nothing else, so the
 * public cameraProvider field stays null until assigned.
 */
package com.mobile.gro247.viewmodel.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CameraViewModel extends AndroidViewModel {
    public MutableLiveData<ProcessCameraProvider> cameraProvider;

    public CameraViewModel(@NonNull Application application) {
        super(application);
    }
}
