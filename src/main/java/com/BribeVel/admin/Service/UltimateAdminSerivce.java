/*
 * Declares the top-level admin operations: login check, details update, password change with a 1
 * or 0 result, and registration.
 */
package com.BribeVel.admin.Service;

import com.BribeVel.admin.Entity.UltimateAdmin;

public interface UltimateAdminSerivce {
	public boolean login(String name, String pw) ;
	public void updata_name(UltimateAdmin admin) ;
	public int updataPw(String name ,String oldPw, String newPw) ;
	public boolean enroll(UltimateAdmin admin) ;
}
