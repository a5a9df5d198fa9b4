package com.mobile.gro247.view.fos.fragment;

import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment;

/**
 * Same sheet handling as the PH/TH listener: the camera row (onClose) turns the camera on, the
 * gallery row (onTakePhoto) turns it off.
 */
public final class NewProspectOutletDetailsPHSheetListener
        implements RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    public final NewProspectOutletDetailsPHFragment fragment;
    public final RegistrationBottomSheetDialogFragment sheet;

    @Override
    public void onTakePhoto() {
        NewProspectOutletDetailsPHFragment newProspectOutletDetailsPHFragment = fragment;
        // The flag must be set before the permission request that reads it.
        newProspectOutletDetailsPHFragment.useCamera = false;
        newProspectOutletDetailsPHFragment.requestImagePermissions();
        sheet.dismiss();
        sheet.dismiss();
    }

    @Override
    public void onChooseFromGallery() {
        // Choosing the gallery turns the camera off before the permission request, then closes the sheet.
        NewProspectOutletDetailsPHFragment newProspectOutletDetailsPHFragment = fragment;
        newProspectOutletDetailsPHFragment.useCamera = false;
        newProspectOutletDetailsPHFragment.requestImagePermissions();
        sheet.dismiss();
    }

    @Override
    public void onClose() {
        NewProspectOutletDetailsPHFragment newProspectOutletDetailsPHFragment = fragment;
        newProspectOutletDetailsPHFragment.useCamera = true;
        newProspectOutletDetailsPHFragment.requestImagePermissions();
        sheet.dismiss();
    }

    public NewProspectOutletDetailsPHSheetListener(
            NewProspectOutletDetailsPHFragment fragment,
            RegistrationBottomSheetDialogFragment sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

}
