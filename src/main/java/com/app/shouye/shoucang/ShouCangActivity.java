/*
 * Shows the favourites screen: it inflates the layout, makes the shared title bar's back button
 * close the activity, and places a ShouCangFollowFragment into fragment_container1 on first
 * creation.
 */
package com.app.shouye.shoucang;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.R;
import com.app.databinding.AActivityShoucangBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;

public class ShouCangActivity  extends BaseFragmentActivity implements View.OnClickListener {

   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AActivityShoucangBinding viewDataBinding = AActivityShoucangBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());
        viewDataBinding.setClickListener(this);

        // The title bar views sit inside the same root view, so binding from the activity root
        // reaches tou, back and title.
        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(viewDataBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.back.setOnClickListener(this);
        titleBinding.title.setText("我的收藏");

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // there is no saved state avoids two stacked list fragments.
        if (savedInstanceState == null)
            ft.add(R.id.fragment_container1, new ShouCangFollowFragment());
        ft.commit();

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
