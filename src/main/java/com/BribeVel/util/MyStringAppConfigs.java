/*
 * Enum pairing action result names with the user-facing tip text shown for each outcome.
 */
package com.BribeVel.util;

/* 应用的提示信息 */
public enum MyStringAppConfigs {
	pw_error("原密码错误.") ,
	updataPw_success("密码修改成功.") ;

	private String value ;

	private MyStringAppConfigs(String value) {
		this.value = value ;
	}
	public String getValue() {
		return value;
	}
}
