/*
 * Passes a click on to MoreFragment's
 * _lambda$editAccount$52$com_vallara_live_fragment_MoreFragment method. It sends the ProgressBar,
 * the int and three EditTexts stored at construction, followed by the clicked view.
 */
package com.vallara.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

public final class MoreFragmentClickListener14 implements View.OnClickListener {
    public final MoreFragment f$0;
    public final ProgressBar f$1;
    public final int f$2;
    public final EditText f$3;
    public final EditText f$4;
    public final EditText f$5;

    public MoreFragmentClickListener14(MoreFragment moreFragment, ProgressBar progressBar, int i, EditText editText, EditText editText2, EditText editText3) {
        this.f$0 = moreFragment;
        this.f$1 = progressBar;
        // f$2 is a primitive copied when the listener is built, so later changes to the caller's
        // variable never reach this listener. The EditTexts, by contrast, are shared references.
        this.f$2 = i;
        this.f$3 = editText;
        this.f$4 = editText2;
        this.f$5 = editText3;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$editAccount$52$com_vallara_live_fragment_MoreFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
    }
}
