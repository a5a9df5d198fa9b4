package com.mobile.gro247.view.fos.fragment;

import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment;

/**
 * Handles the photo-source sheet. The sheet's camera row calls onClose and its gallery row
 * onTakePhoto, which the names alone do not suggest.
 */
public final class NewProspectOutletDetailsPHTHSheetListener
        implements RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    public final NewProspectOutletDetailsPHTHFragment fragment;
    public final RegistrationBottomSheetDialogFragment sheet;

    @Override
    public void onTakePhoto() {
        NewProspectOutletDetailsPHTHFragment newProspectOutletDetailsPHTHFragment = fragment;
        // The mode flag must be set before the permission request, because the request flow reads
        // it.
        newProspectOutletDetailsPHTHFragment.useCamera = false;
        newProspectOutletDetailsPHTHFragment.requestImagePermissions();
        sheet.dismiss();
        sheet.dismiss();
    }

    @Override
    public void onChooseFromGallery() {
        // Choosing the gallery turns the camera off before the permission request, then closes the sheet.
        NewProspectOutletDetailsPHTHFragment newProspectOutletDetailsPHTHFragment = fragment;
        newProspectOutletDetailsPHTHFragment.useCamera = false;
        newProspectOutletDetailsPHTHFragment.requestImagePermissions();
        sheet.dismiss();
    }

    @Override
    public void onClose() {
        NewProspectOutletDetailsPHTHFragment newProspectOutletDetailsPHTHFragment = fragment;
        newProspectOutletDetailsPHTHFragment.useCamera = true;
        newProspectOutletDetailsPHTHFragment.requestImagePermissions();
        sheet.dismiss();
    }

    public NewProspectOutletDetailsPHTHSheetListener(
            NewProspectOutletDetailsPHTHFragment fragment,
            RegistrationBottomSheetDialogFragment sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

}
