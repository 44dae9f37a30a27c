/*
 * Struts action for top-level admin login, logout, details update and password change, handing the
 * checks to the injected service. Request values arrive through the setters, and through getModel
 * for the admin entity, before an action method runs. Each method returns a result name, and login
 * and updata_pw also set tip to a message for the page. A successful login stores the admin name
 * in the web session under admin_loginstatu, which exit removes.
 */
package com.BribeVel.admin.action;

import com.BribeVel.admin.Entity.UltimateAdmin;
import com.BribeVel.admin.Service.UltimateAdminSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import java.util.Map;

import javax.annotation.Resource;

public class UltimateAdminAction extends ActionSupport implements ModelDriven{
	@Resource
	private UltimateAdminSerivce ultimateAdminSerivce ;
	private UltimateAdmin admin;
	private String oldPw ;
	private String newPw;
	private String pw ;
	private String name ;
	private String tip ;
	private MyStringAppConfigs myStringAppConfigs ;
	
	public String login(){
		try{
			tip = "" ;
			// Re-reads the name's bytes as ISO-8859-1 and decodes them as UTF-8, so a UTF-8 name
			// that was decoded as Latin-1 becomes readable. A null name throws here and ends in
			// the input result.
			name = new String(name.getBytes("ISO8859-1"),"utf-8") ;
			if(ultimateAdminSerivce.login(name, pw)){
				Map m = ActionContext.getContext().getSession() ;
				m.put("admin_loginstatu",name) ;
			return "success"  ;
			}
			else {
				tip = "请正确输入账号和密码." ;
			return "fail" ;}
		}
		catch(Exception e){ 
			e.printStackTrace();
			tip = "网络错误." ;
			return "input" ;}
	}
	
	/* 执行登陆后退出 */
	public String exit(){
		try{
			Map m = ActionContext.getContext().getSession() ;
			// Removing only when present leaves a session without a login untouched; both cases
			// return success.
			if(m.get("admin_loginstatu") != null)
				m.remove("admin_loginstatu") ;
			return "success"  ;
		}
		catch(Exception e){ 
			e.printStackTrace();
			return "input" ;
		}
		
	}

	public String updata_name(){
			// admin is filled by the model binding, and the service hashes its password before the
			// update.
			ultimateAdminSerivce.updata_name(admin) ;
			return "success" ; 
	}
	
	public String updata_pw(){
		String flag = "" ;
		int result ;
		result = ultimateAdminSerivce.updataPw(name ,oldPw, newPw) ;
		// 0 maps to pw_error and 1 to updataPw_success; the chosen enum constant supplies the tip
		// text.
		switch(result){
		case 0:  flag =  "pw_error" ; myStringAppConfigs = MyStringAppConfigs.pw_error ; break;
		case 1:  flag = "updataPw_success" ; myStringAppConfigs = MyStringAppConfigs.updataPw_success; break;
		default:
		}
		tip = myStringAppConfigs.getValue() ;
		return flag ;  
}
	/**
	 * The model-driven interceptor binds request parameters onto the admin object returned here.
	 */
	public Object getModel() {
		return admin;
	}
	public UltimateAdmin getAdmin() {
		return admin;
	}
	public void setAdmin(UltimateAdmin admin) {
		this.admin = admin;
	}
	public String getOldPw() {
		return oldPw;
	}
	public void setOldPw(String oldPw) {
		this.oldPw = oldPw;
	}
	public String getNewPw() {
		return newPw;
	}
	public void setNewPw(String newPw) {
		this.newPw = newPw;
	}
	public String getPw() {
		return pw;
	}
	public void setPw(String pw) {
		this.pw = pw;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}

}
