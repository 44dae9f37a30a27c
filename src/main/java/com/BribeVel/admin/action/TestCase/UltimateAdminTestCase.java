/*
 * Runs the admin service and action by hand against the Spring context in bean.xml, printing
 * results instead of asserting them. Each method builds its own context, fetches a bean by name,
 * fills it with fixed values and calls one operation. enrollAudience registers admin01 with
 * password 12345, which login and updataPw then rely on.
 */
package com.BribeVel.admin.action.TestCase;

import com.BribeVel.admin.Entity.UltimateAdmin;
import com.BribeVel.admin.Service.UltimateAdminSerivce;
import com.BribeVel.admin.action.UltimateAdminAction;

import junit.framework.TestCase;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UltimateAdminTestCase extends TestCase {
	private UltimateAdminAction ultimateAdminAction ;
	private UltimateAdminSerivce ultimateAdminSerivce ;
	String tip = "" ;
	String result = "" ;

	public void enrollAudience(){
		try{
		// A new context is built per method, so beans are not shared between methods. A failure is
		// printed and rethrown so the run stops.
		ApplicationContext cxt = new ClassPathXmlApplicationContext("bean.xml") ;
		ultimateAdminSerivce = (UltimateAdminSerivce) cxt.getBean("ultimateAdminSerivce") ;
		}
		catch (RuntimeException e) {
			e.printStackTrace();
			throw e ;
		}
		UltimateAdmin Admin = new UltimateAdmin() ;
		Admin.setName("admin01");
		// This is plain text; enroll stores its BCrypt hash.
		Admin.setPw("12345");
		if(ultimateAdminSerivce.enroll(Admin))
			System.out.println("注册成功！");
	}
	
	public void login(){
		try{
		ApplicationContext cxt = new ClassPathXmlApplicationContext("bean.xml") ;
		ultimateAdminAction = (UltimateAdminAction) cxt.getBean("ultimateAdminAction") ;
		}
		catch(RuntimeException e){e.printStackTrace(); throw e ; }
		String name = "admin01" ;
		String pw = "12345";
		ultimateAdminAction.setName(name);
		ultimateAdminAction.setPw(pw);
		result = ultimateAdminAction.login() ;
		tip = ultimateAdminAction.getTip() ;
		System.out.println("result = " + result + "     tip = " + tip);
	}
	
	public void updata_name(){
		try{
			ApplicationContext cxt = new ClassPathXmlApplicationContext("bean.xml") ;
			ultimateAdminAction = (UltimateAdminAction) cxt.getBean("ultimateAdminAction") ;
			}
			catch(RuntimeException e){e.printStackTrace(); throw e ; }
			UltimateAdmin admin = new UltimateAdmin() ;
			// Id 1 must already exist for the update. The service hashes the password 12345 again
			// before saving.
			admin.setId(1);
			admin.setName("admin02") ;
			admin.setPw("12345");
			ultimateAdminAction.setAdmin(admin) ;
			System.out.println("更新 name : " + ultimateAdminAction.updata_name());
	}
	
	public void updataPw(){
		try{
			ApplicationContext cxt = new ClassPathXmlApplicationContext("bean.xml") ;
			ultimateAdminAction = (UltimateAdminAction) cxt.getBean("ultimateAdminAction") ;
			}
			catch(RuntimeException e){e.printStackTrace(); throw e ; }
			String name = "admin01" ;
			String oldPw = "12345" ;
			String newPw = "54321" ;
			ultimateAdminAction.setName(name);
			ultimateAdminAction.setOldPw(oldPw);
			ultimateAdminAction.setNewPw(newPw);
			// With admin01 still on 12345, the old password matches, so this prints result =
			// updataPw_success. A second run finds 54321 stored and prints pw_error.
			result = ultimateAdminAction.updata_pw() ;
			tip = ultimateAdminAction.getTip() ;
			System.out.println("result = " + result + "     tip = " + tip);
	}
}
