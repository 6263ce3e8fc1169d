package com.brirovo.owner.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvLeftImgView'");
    target.tvLeftImgView = finder.castView(view, R.id.tv_titlebar_left, "field 'tvLeftImgView'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.iv_hide_or_show, "field 'ivHideOrShow'");
    target.ivHideOrShow = finder.castView(view, R.id.iv_hide_or_show, "field 'ivHideOrShow'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_auth_code, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.tv_account_agreement, "field 'tvAccountAgreement'");
    target.tvAccountAgreement = finder.castView(view, R.id.tv_account_agreement, "field 'tvAccountAgreement'");
    view = finder.findRequiredView(source, R.id.tv_fast_login, "field 'tvFastLogin'");
    target.tvFastLogin = finder.castView(view, R.id.tv_fast_login, "field 'tvFastLogin'");
    view = finder.findRequiredView(source, R.id.chk_agreement, "field 'chkAgreement'");
    target.chkAgreement = finder.castView(view, R.id.chk_agreement, "field 'chkAgreement'");
    view = finder.findRequiredView(source, R.id.ll_register_agreement, "field 'llRegisterAgreement'");
    target.llRegisterAgreement = finder.castView(view, R.id.ll_register_agreement, "field 'llRegisterAgreement'");
    view = finder.findRequiredView(source, R.id.rl_auth_code_zone, "field 'rlAuthCodeZone'");
    target.rlAuthCodeZone = finder.castView(view, R.id.rl_auth_code_zone, "field 'rlAuthCodeZone'");
    view = finder.findRequiredView(source, R.id.btn_login_weixin, "field 'btnLoginWeixin'");
    target.btnLoginWeixin = finder.castView(view, R.id.btn_login_weixin, "field 'btnLoginWeixin'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    view = finder.findRequiredView(source, R.id.rl_forget_pwd_zone, "field 'rlForgetPwdZone'");
    target.rlForgetPwdZone = finder.castView(view, R.id.rl_forget_pwd_zone, "field 'rlForgetPwdZone'");
    view = finder.findRequiredView(source, R.id.tv_fast_register, "field 'tvFastRegister'");
    target.tvFastRegister = finder.castView(view, R.id.tv_fast_register, "field 'tvFastRegister'");
    view = finder.findRequiredView(source, R.id.fl_head, "field 'flHead'");
    target.flHead = finder.castView(view, R.id.fl_head, "field 'flHead'");
  }

  /**
   * Every bound view is nulled on unbind, so code that can run later, such as timer ticks and
   * resetLoadingState, must null-check them.
   */
  @Override
  public void unbind(T target) {
    target.tvLeftImgView = null;
    target.etAccount = null;
    target.etPwd = null;
    target.ivHideOrShow = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.btnRegister = null;
    target.tvAccountAgreement = null;
    target.tvFastLogin = null;
    target.chkAgreement = null;
    target.llRegisterAgreement = null;
    target.rlAuthCodeZone = null;
    target.btnLoginWeixin = null;
    target.btnLogin = null;
    target.tvForgetPwd = null;
    target.rlForgetPwdZone = null;
    target.tvFastRegister = null;
    target.flHead = null;
  }
}
