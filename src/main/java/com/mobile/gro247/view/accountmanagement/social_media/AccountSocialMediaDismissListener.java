/*
 * Shares one dialog button listener for the account social media screen that dismisses whichever
 * dialog it is attached to, whatever button index is passed.
 */
package com.mobile.gro247.view.accountmanagement.social_media;

import android.content.DialogInterface;

public final class AccountSocialMediaDismissListener implements DialogInterface.OnClickListener {
    public static final AccountSocialMediaDismissListener  instance = new AccountSocialMediaDismissListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AccountSocialMediaActivity.Companion companion = AccountSocialMediaActivity.Companion;
        dialogInterface.dismiss();

    }
}
