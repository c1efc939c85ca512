/*
 * Base bottom sheet dialog that gives subclasses three things: a blocking loading dialog, a list
 * of in-flight MCHttp requests, and a network-error panel inflated from a view stub. Requests are
 * registered with addMCHttp and reported back through OnHttpStatus. A status of 1 cancels and
 * clears every registered request and shows the error panel. Otherwise each finished request
 * leaves the list, and the last one to finish hides the panel and the loading dialog.
 * setM_VstubProxy_error must be called before an error arrives for the panel to appear.
 */
package com.app.shouye.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewStubProxy;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.view.LoadDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBottomSheetDialog extends BottomSheetDialog {

    /**
     * Created lazily by showLoadDialog and set back to null on dismiss, so each show after a
     * dismiss builds a fresh LoadDialog.
     */
    private LoadDialog loadDialog = null;
    private ANetViewstubNetErrorBinding m_NetErrorBinding = null;

    private List<MCHttp<?>> m_MCHttpList = new ArrayList<>();

    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public MyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected MyBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /* ------------------------------------------------------------------------------------------------------------------------------  请求框，请求中    */
    public void showLoadDialog(){
        if(loadDialog==null){
            loadDialog = new LoadDialog(this.getContext());
        }
        // Not cancelable, so back or outside taps cannot close it; only dismissLoadDialog or an
        // error or finish report in OnHttpStatus does.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }
    public void dismissLoadDialog(){
        if(loadDialog!=null){
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    /* ------------------------------------------------------------------------------------------------------------------------------ 绑定MCHttp，网络检测时取消网络    */
    public void addMCHttp(MCHttp<?> mcHttp){
        m_MCHttpList.add(mcHttp);
    }

    public void removeMCHttp(MCHttp<?> mcHttp){
        m_MCHttpList.remove(mcHttp);
    }

    public void removeAllMCHttp(){
        dismissLoadDialog();
        for (MCHttp<?> h:m_MCHttpList) {
            h.Cancel();
        }
        m_MCHttpList.clear();
    }

    /* ------------------------------------------------------------------------------------------------------------------------------ 网络检测    */
    private ViewStubProxy m_VstubProxy_error = null;
    private View m_Vstub_error = null;
    public void setM_VstubProxy_error(ViewStubProxy vstub){
        m_VstubProxy_error = vstub;
    }
    public void OnHttpStatus(MCHttp<?> mcHttp, int HttpStatus, boolean finish) {
        // 1: network error
        if(HttpStatus==1){
            dismissLoadDialog();

            for (MCHttp<?> http : m_MCHttpList){
                http.Cancel();
            }
            m_MCHttpList.clear();

            // The stub is inflated at most once; later errors skip this block and only make the
            // existing panel visible again.
            if(m_NetErrorBinding==null && m_VstubProxy_error!=null && !m_VstubProxy_error.isInflated()){
                m_Vstub_error = m_VstubProxy_error.getViewStub().inflate();
                m_NetErrorBinding = ANetViewstubNetErrorBinding.bind(m_VstubProxy_error.getRoot());
                m_NetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry does nothing while the network is still down; once it is up, the
                        // panel hides and the OnCloseNetError hook runs so a subclass can reload.
                        if(NetworkUtils.isNetworkOk()){
                            if(m_Vstub_error!=null){
                                m_Vstub_error.setVisibility(View.GONE);
                            }
                            OnCloseNetError();
                        }
                    }
                });
            }
            if(m_Vstub_error!=null)m_Vstub_error.setVisibility(View.VISIBLE);
        }
        else{
            // Example: with two requests registered, the first to finish leaves one in the list
            // and the loader stays; the second empties it, hiding the error panel and the loader.
            // Reports with finish false change nothing.
            if(finish){
                m_MCHttpList.remove(mcHttp);
                if(m_MCHttpList.size()==0){
                    if(m_Vstub_error!=null)m_Vstub_error.setVisibility(View.GONE);
                    dismissLoadDialog();
                }
            }
        }
    }
    /**
     * Empty hook for subclasses, called only after a retry tap finds the network working.
     */
    public void OnCloseNetError(){}

    /* ---------------------------------------------    吐司    */
    public void TipError(String msg){
        MessageTipUtils.info(msg);
    }
}
