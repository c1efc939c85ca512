/*
 * A dialog base that tracks its in-flight MCHttp requests, shows a blocking loading dialog and
 * swaps in a network-error view. Subclasses register requests with addMCHttp and pass each status
 * callback to OnHttpStatus. Status 1 cancels and forgets every tracked request and reveals the
 * error view. Otherwise, a finished request is dropped, and once none remain the loader and error
 * view are hidden. The error view comes from a ViewStubProxy supplied through
 * setM_VstubProxy_error. Its retry button hides the view and calls OnCloseNetError once the
 * network checks out.
 */
package com.app.shouye.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewStubProxy;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.view.LoadDialog;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * AppCompatDialog基类
 */
public class MyAppCompatDialog extends AppCompatDialog {
    private LoadDialog loadDialog = null;
    private ANetViewstubNetErrorBinding m_NetErrorBinding = null;
    /**
     * Requests whose status callbacks this dialog handles; emptied on status 1 and by
     * removeAllMCHttp.
     */
    private List<MCHttp<?>> m_MCHttpList = new ArrayList<>();
    private ViewStubProxy m_VstubProxy_error = null;
    private View m_Vstub_error = null;

    public MyAppCompatDialog(Context context) {
        super(context);
        // Lets the dialog window lie under a translucent status bar. All three constructors set
        // the same flag.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public MyAppCompatDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    protected MyAppCompatDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 显示Loading框
     */
    public void showLoadDialog() {
        // One LoadDialog is reused until dismissLoadDialog releases it, and it is marked
        // non-cancelable.
        if (loadDialog == null) loadDialog = new LoadDialog(getContext());
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    /**
     * 取消Loading
     */
    public void dismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            // Nulling it makes the next showLoadDialog build a fresh LoadDialog.
            loadDialog = null;
        }
    }

    public void addMCHttp(MCHttp<?> mcHttp)
    {
        m_MCHttpList.add(mcHttp);
    }
    public void removeMCHttp(MCHttp<?> mcHttp)
    {
        m_MCHttpList.remove(mcHttp);
    }
    public void removeAllMCHttp()
    {
        // Hides the loader and cancels every tracked request, leaving the list empty.
        dismissLoadDialog();
        for (MCHttp<?> mcHttp:m_MCHttpList)
            mcHttp.Cancel();
        m_MCHttpList.clear();
    }

    public void setM_VstubProxy_error(ViewStubProxy m_VstubProxy_error) {
        this.m_VstubProxy_error = m_VstubProxy_error;
    }
    public void OnHttpStatus(MCHttp<?> mcHttp, int status, boolean finish)
    {
        // Status 1 takes this branch whatever finish says, and it cancels all tracked requests,
        // not just the one reporting.
        if (status==1) {
            dismissLoadDialog();
            for (MCHttp<?> mcHttp0:m_MCHttpList)
                mcHttp0.Cancel();
            m_MCHttpList.clear();

            // The stub is inflated at most once; later status-1 calls only make the existing view
            // visible. With no proxy set, no error view is shown.
            if (m_NetErrorBinding==null && m_VstubProxy_error!=null && !m_VstubProxy_error.isInflated())
            {
                m_Vstub_error = m_VstubProxy_error.getViewStub().inflate();
                m_NetErrorBinding = ANetViewstubNetErrorBinding.bind(m_VstubProxy_error.getRoot());
                m_NetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry does nothing while the network is still down. The request is not
                        // resent here, which leaves any reload to OnCloseNetError.
                        boolean bCheck = NetworkUtils.isNetworkOk();
                        if (bCheck)
                        {
                            if (m_Vstub_error!=null)
                                m_Vstub_error.setVisibility(View.GONE);
                            OnCloseNetError();
                        }
                    }
                });
            }

            if (m_Vstub_error!=null)
                m_Vstub_error.setVisibility(View.VISIBLE);
        }else if (finish)
        {
            // For example, with two requests tracked, the loader stays up until the second one
            // finishes.
            m_MCHttpList.remove(mcHttp);
            if (m_MCHttpList.size()==0) {
                if (m_Vstub_error != null)
                    m_Vstub_error.setVisibility(View.GONE);
                dismissLoadDialog();
            }
        }
    }

    /**
     * Empty hook that subclasses can override; retry calls it after hiding the error view.
     */
    public void OnCloseNetError()
    {
    }

    public void TipError(String error)
    {
        MessageTipUtils.info(error);
    }
}
