/*
 * Screen that shows the signed-in user's points, nickname and avatar from the locally cached user
 * info, plus a points-rules text loaded from the server. onCreate inflates the layout and wires
 * the title bar, then fills the header through initView and starts requestData, whose GET result
 * is written into the rules TextView.
 */
package com.app.personalcenter.score;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.ActivityScoreBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.CommonText;
import com.data.bean.LoginUserInfoBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class ScoreActivity extends BaseFragmentActivity implements View.OnClickListener{

    /**
     * Kept as a field because the asynchronous request callback writes into it after onCreate has
     * returned.
     */
    TextView mScoreRuleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScoreBinding mBinding = ActivityScoreBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mScoreRuleTv = mBinding.scorerule;


        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);

        titleBinding.back.setOnClickListener(this);
        titleBinding.title.setText("积分");


        initView(mBinding);
        requestData();
    }

    protected void initView(ActivityScoreBinding mBinding){
        LoginUserInfoBean user = DataUtils.getUserInfo();
        // Concatenating with "" makes a String, so setText never treats a numeric point value as a
        // resource id.
        mBinding.tvScore.setText(""+user.point);
        mBinding.name.setText(user.nickname);
        // Loads through the application context and falls back to the default head icon if the
        // avatar cannot be loaded.
        Glide.with(x.app())
                .load(user.avatar)
                .error(R.drawable.default_headicon)
                .into(mBinding.face);

        // Routes every click bound in the layout to this activity's onClick.
        mBinding.setClickListener(this);
    }

    protected void requestData(){
        Map<String, String> params = new HashMap<String, String>();
        // The rules text is selected by sending type 5 as a GET parameter.
        params.put("type", "5");
        Type type = new TypeToken<HttpResult<CommonText>>(){}.getType();
        new MCHttp<CommonText>(type, HttpConstant.API_COMMMON_TEXT_GET, params, "获取积分规则", true, null){
            @Override
            protected void _onSuccess(CommonText data, String msg, String error, Object extra) {
                mScoreRuleTv.setText(data.text);
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extra) {
                MessageTipUtils.error(msg);
            }

            @Override
            protected void _onError(int code, String msg, Object extra) {
                // Network failures show a generic tip, while server error codes show the server's
                // own message.
                MessageTipUtils.error("网络异常");
            }
        }.Get();

    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
