/*
 * Routes each link clicked in the contact-us WebView by its scheme. Mail links open a send-to
 * intent and log an "Email" contact. Phone links place a call or ask for the call permission.
 * Https links open through AppUtils2. The clicked URL is first stored on the fragment as its phone
 * URI, and every check reads it back from there, so callPhone and the permission callback work on
 * that same stored value.
 */
package com.mobile.gro247.view.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.mobile.gro247.utility.AppUtils2;
import com.mobile.gro247.viewmodel.dialog.DialogViewModel;


public final class ContactUsWebViewClient extends ContactUsWebFragment.CustomWebViewClient {
    public final ContactUsWebFragment fragment;

    public ContactUsWebViewClient(ContactUsWebFragment parent) {
        super();
        this.fragment = parent;
    }

    // Mail, phone and https links are handled by the app; the WebView never loads them itself
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri;
        // A null request stores null. String.valueOf then gives "null", which matches none of the
        // prefixes, so nothing is opened.
        this.fragment.setPhoneUri(request == null ? null : request.getUrl());
        // The three checks are separate ifs, but the prefixes exclude each other, so at most one
        // branch runs for a given URL.
        if (String.valueOf(this.fragment.getPhoneUri()).startsWith("mailto:")) {
            ContactUsWebFragment contactUsWebFragment = this.fragment;
            contactUsWebFragment.startActivity(new Intent("android.intent.action.SENDTO", contactUsWebFragment.getPhoneUri()));
            contactUsWebFragment.getViewModel().logContact("Email");
        }
        if (String.valueOf(this.fragment.getPhoneUri()).startsWith("tel:")) {
            ContactUsWebFragment contactUsWebFragment = this.fragment;
            // A result of 0 means permission granted; otherwise the fragment asks with code 1, and
            // its onRequestPermissionsResult places the call once granted.
            if (ContextCompat.checkSelfPermission(contactUsWebFragment.requireContext(), contactUsWebFragment.getCallPermissions()[0]) == 0) {
                contactUsWebFragment.callPhone();
            } else {
                contactUsWebFragment.requestPermissions(contactUsWebFragment.getCallPermissions(), 1);
            }
        }
        // The URI is read again into a local variable so that openUrl gets the same value that was
        // checked for null.
        if (String.valueOf(this.fragment.getPhoneUri()).startsWith("https:") && (uri = this.fragment.getPhoneUri()) != null) {
            ContactUsWebFragment contactUsWebFragment = this.fragment;
            Context context = contactUsWebFragment.requireContext();
            if (context != null) {
                AppUtils2.openUrl(context, uri);
            }
        }
        // Any other scheme, such as "http:", matches no branch and is still not loaded, because
        // true is returned for every link.
        return true;
    }
}
