package com.app.shouye.Beans;

import java.util.List;

//物流信息
public class DeliveryOrderTracesBean {
//   invoice_no	string	快递单号
//   express	Object	快递公司
//   name	string	快递名称
//   logo	string	快递Logo
//   traces	list	物流记录

    private String invoice_no ;//快递单号
    /**
     * This is null until set, so check it before showing the carrier's name or logo.
     */
    private ExpressBean express;//快递公司
    private List<TracesBean> traces;//物流记录

    /**
     * DeliveryAftersale_tracesBean adds nothing and builds through this no-arg constructor.
     */
    public DeliveryOrderTracesBean() {
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    /**
     * The setter is spelled setInvoice_No while the getter is getInvoice_no. Callers must use
     * these exact names.
     */
    public void setInvoice_No(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }
}
