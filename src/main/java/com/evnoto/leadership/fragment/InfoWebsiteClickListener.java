/*
 * Click handler in InfoFragment that opens a fixed web address by parsing it into an Intent and
 * starting an activity from the fragment's activity.
 */
package com.evnoto.leadership.fragment;

import android.content.Intent;
import android.view.View;

import java.net.URISyntaxException;

class InfoWebsiteClickListener implements android.view.View.OnClickListener {
    final InfoFragment fragment;

    InfoWebsiteClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // URI_INTENT_SCHEME parsing builds the intent from the address string.
            Intent openLinkIntent = Intent.parseUri("http://www.companysite.example", Intent.URI_INTENT_SCHEME);
            fragment.getActivity().startActivity(openLinkIntent);
        } catch (URISyntaxException e) {
            // A parse failure is only logged, so the click then does nothing.
            e.printStackTrace();
        }
    }
}
