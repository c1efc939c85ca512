/*
 * Base fragment that tracks its MCHttp requests, a shared loading dialog and a network-error view
 * inflated from a ViewStubProxy on demand. Requests are added through addMCHttp, and their
 * callbacks report back through OnHttpStatus. A status of 1 cancels every tracked request and
 * shows the error view. Any other status, with removal requested, drops the finished request, and
 * once none remain it hides the error view and the dialog. The proxy must be supplied through
 * setM_VstubProxy_error before a status-1 report for the error view to appear. The fragment also
 * forwards touch events to registered listeners, sends and receives local broadcasts, and routes
 * activity results to an overridable hook.
 */
package com.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.shouye.Beans.ProductShareBean;
import com.app.view.LoadDialog;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements IDispatchTouchEvent {
    /**
     * Order of registration is the order of dispatch. Duplicates are allowed, and each unregister
     * removes only the first match.
     */
    private ArrayList<IDispatchTouchEvent> mDispatchTouchEventList = new ArrayList<>();
    /**
     * A single dialog is reused across show calls until it is dismissed. After that it is
     * recreated against the current activity.
     */
    private LoadDialog loadDialog = null;

    private ANetViewstubNetErrorBinding m_NetErrorBinding = null;
    /**
     * Tracked requests are cancelled together on destroy, by removeAllMCHttp, or when a network
     * error is reported.
     */
    private List<MCHttp<?>> m_MCHttpList = new ArrayList<MCHttp<?>>();
    private ViewStubProxy m_VstubProxy_error = null;
    /**
     * Set only the first time the stub is inflated for this fragment, and cleared in onDestroy.
     */
    private View m_Vstub_error = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each tracked request and dismisses the loading dialog before the error-view
        // references are dropped.
        removeAllMCHttp();

        m_Vstub_error = null;
        m_VstubProxy_error = null;
        m_NetErrorBinding = null;
    }

    public void DoSendBroadcast(String Action, Bundle bundle) {
        Intent it = new Intent(Action);
        // With a null bundle the intent carries only the action.
        if (bundle != null)
            it.putExtras(bundle);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
    }

    public void addBroadcast(BroadcastReceiver broadcastReceiver, String Action) {
        // Each call adds a registration filtered to a single action. No matching unregister is
        // made in this class.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                broadcastReceiver, new IntentFilter(Action));
    }

    public void OnBaseActivityResult(ActivityResult result) {

    }

    /**
     * registerForActivityResult must be called before the fragment is created. A field initializer
     * runs during construction, which meets that rule.
     */
    private ActivityResultLauncher<Intent> mBaseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Every result is forwarded to OnBaseActivityResult, which does nothing unless
                    // a subclass overrides it.
                    OnBaseActivityResult(result);
                }
            }
    );

    public ActivityResultLauncher<Intent> getBaseLauncher() {
        return mBaseLauncher;
    }

    public void registerDispatchTouchEvent(IDispatchTouchEvent iDispatchTouchEvent) {
        mDispatchTouchEventList.add(iDispatchTouchEvent);
    }

    public void unRegisterDispatchTouchEvent(IDispatchTouchEvent iDispatchTouchEvent) {
        mDispatchTouchEventList.remove(iDispatchTouchEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean bRet = false;
        // Every eligible listener receives the event even after an earlier one handled it. The
        // result is true if any of them returned true.
        for (IDispatchTouchEvent dispatchTouchEvent : mDispatchTouchEventList) {
            // Listeners that are fragments get the event only while visible. Other listener types
            // always get it.
            if (dispatchTouchEvent instanceof Fragment) {
                Fragment fragment = (Fragment) dispatchTouchEvent;
                if (!fragment.isVisible())
                    continue;
            }
            if (dispatchTouchEvent.dispatchTouchEvent(event))
                bRet = true;
        }
        return bRet;
    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity());
        }
        // Cancelable is set to false on every show, so the back key cannot dismiss the dialog and
        // only dismissLoadDialog closes it.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            // Nulling the field makes the next showLoadDialog build a fresh dialog instead of
            // reshowing this one.
            loadDialog = null;
        }
    }

    public void CallShare(String id) {
        // The anonymous TypeToken subclass captures the full generic type
        // HttpResult<ProductShareBean>, which plain class literals cannot express.
        Type callType = new TypeToken<HttpResult<ProductShareBean>>() {
        }.getType();
        String url = HttpConstant.API_PRODUCT_SHARE;
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        MCHttp<ProductShareBean> mHttp =
                new MCHttp<ProductShareBean>(callType, url, params, "获取分享文本", true, null) {
                    @Override
                    protected void _onSuccess(ProductShareBean productShareBean, String s, String s1, Object o) {
                        // Reporting status 0 with removal removes this request from tracking. If
                        // it was the last one, the error view and the dialog are hidden.
                        OnHttpStatus(this, 0, true);
                        String text = productShareBean.getText();

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        Intent shareIntent = Intent.createChooser(sendIntent, "分享");
                        startActivity(shareIntent);
                    }

                    @Override
                    protected void _onCodeError(int i, String s, String s1, Object o) {
                        // The server's code is passed on as the status, so a code of 1 is treated
                        // as a network error and cancels all tracked requests.
                        TipError("获取分享文本:" + i + " " + s);
                        OnHttpStatus(this, i, true);
                    }

                    @Override
                    protected void _onError(int i, String s, Object o) {
                        TipError("获取分享文本" + i);
                        OnHttpStatus(this, i, true);
                    }
                };
        mHttp.Get();
        // Tracking the request lets removeAllMCHttp or a later network error cancel it.
        addMCHttp(mHttp);
    }

    public void addMCHttp(MCHttp<?> http) {
        m_MCHttpList.add(http);
    }

    public void removeMCHttp(MCHttp<?> http) {
        m_MCHttpList.remove(http);
    }

    public void removeAllMCHttp() {
        dismissLoadDialog();
        for (MCHttp<?> http : m_MCHttpList) {
            http.Cancel();
        }
        // The list is cleared after the loop rather than trimmed inside it, since removing during
        // a for-each would throw ConcurrentModificationException.
        m_MCHttpList.clear();
    }

    public void TipError(String sText) {
        MessageTipUtils.info(sText);
    }

    public void setM_VstubProxy_error(ViewStubProxy m_VstubProxy_error) {
        // Without this proxy, a status-1 report only cancels requests and dismisses the dialog. No
        // error view is shown.
        this.m_VstubProxy_error = m_VstubProxy_error;
    }

    public void OnHttpStatus(MCHttp<?> http, int iStatus, boolean bRemoveFinished) {
        // status 1 means a network error
        if (iStatus == 1) {
            // Cancels every outstanding request, not just the one that reported, then empties the
            // list.
            dismissLoadDialog();
            for (MCHttp<?> http1 : m_MCHttpList) {
                http1.Cancel();
            }
            m_MCHttpList.clear();
            // The view is inflated at most once. If the stub was already inflated some other way,
            // m_Vstub_error stays null and nothing is shown.
            if (m_NetErrorBinding == null && m_VstubProxy_error != null && !m_VstubProxy_error.isInflated()) {
                m_Vstub_error = m_VstubProxy_error.getViewStub().inflate();
                // Binds through the proxy's root, which the proxy records when its stub inflates.
                m_NetErrorBinding = ANetViewstubNetErrorBinding.bind(m_VstubProxy_error.getRoot());
                m_NetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry tap only hides the error view and calls OnCloseNetError when
                        // the network checks out. Otherwise the tap does nothing.
                        if (NetworkUtils.isNetworkOk()) {
                            if (m_Vstub_error != null)
                                m_Vstub_error.setVisibility(View.GONE);
                            OnCloseNetError();
                        }
                    }
                });
            }
            if (m_Vstub_error != null)
                m_Vstub_error.setVisibility(View.VISIBLE);
        } else {
            // With bRemoveFinished false, a status other than 1 leaves the tracking list and the
            // UI unchanged.
            if (bRemoveFinished) {
                m_MCHttpList.remove(http);
                // For example, with two tracked requests, the first reporting 0 leaves one and the
                // dialog stays up. When the second reports, the list is empty and the dialog and
                // error view are hidden.
                if (m_MCHttpList.size() == 0) {
                    if (m_Vstub_error != null)
                        m_Vstub_error.setVisibility(View.GONE);

                    dismissLoadDialog();
                }
            }
        }
    }

    //网络错误界面，网络好倒，单击好的操作
    public void OnCloseNetError() {

    }
}
