// Stand-in for liaoinstan's SpringView DefaultHeader (com.liaoinstan.springview.container): names the pull header style.
package com.liaoinstan.springview.container;

import android.content.Context;

import com.liaoinstan.springview.widget.SpringView;

public class DefaultHeader implements SpringView.DragHander {
    public DefaultHeader(Context context) {
    }
}
