package ps.center.application.config.evnet;

import android.content.Intent;

import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.centerinterface.bean.PayPage;

/**
 * 支付页面的实现监听
 */

public abstract class PayCustomAbsListener {

    /**
     * 支付中心初始化页面数据时
     */
    public abstract void payPageInitData(Intent intent);

    /**
     * 打开支付页面前
     * @return true 代表允许  false：代表不允许
     */
    public abstract boolean readyDataOpenPayActivityBefore(String id, PayPage payPage);


    /**
     * 支付页面布局的绑定对象
     */
    public abstract void rootBindingObj(BusinessActivityPayBinding bindingObj);


    /**
     * 支付中心页面结束时
     */
    public abstract void payPageFinishEnd();
}
