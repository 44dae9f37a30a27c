/*
 * Integration tests that drive UltimateAdminAction through the real Struts and Spring
 * configuration. Each test enrolls a fresh admin through the service and then runs actions with
 * request parameters. It checks the result string, the action's tip and the shared session map. It
 * also reads the stored row back through a separate Hibernate session.
 */
package com.BribeVel.admin.action;

import static org.junit.Assert.*;

import com.BribeVel.admin.Dao.UltimateAdminDao;
import com.BribeVel.admin.Entity.UltimateAdmin;
import com.BribeVel.admin.Service.UltimateAdminSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.struts2.junit.StrutsSpringJUnit4TestCase;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/* 通过 bean.xml 与 struts.xml 检查最高管理员的各项操作 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:bean.xml")
public class UltimateAdminActionTest extends StrutsSpringJUnit4TestCase<UltimateAdminAction> {
	@Resource
	private UltimateAdminSerivce ultimateAdminSerivce ;
	@Resource
	private UltimateAdminDao ultimateAdminDao ;
	@Resource
	private SessionFactory sessionFactory ;
	private ActionProxy proxy ;
	/* 同一个测试里的 action 共用一个会话 */
	private Map<String, Object> session = new HashMap<>() ;

	@Override
	protected void initSession(ActionContext context) {
		// Hands the shared map to every action context, so a later run and the assertions can see
		// login state written by an earlier run.
		context.withSession(session) ;
	}

	/* 注册一位名称唯一的管理员 */
	private UltimateAdmin enroll() {
		UltimateAdmin admin = new UltimateAdmin() ;
		// The nanoTime suffix keeps names distinct, so lookups by name cannot hit rows left by
		// other tests.
		admin.setName("t" + System.nanoTime()) ;
		admin.setPw("12345") ;
		// Later assertions rely on the service writing the generated id back into this object.
		assertTrue(ultimateAdminSerivce.enroll(admin)) ;
		return admin ;
	}

	/* 从数据库读出管理员 */
	private UltimateAdmin find(String name) {
		// Reads through a new session outside any transaction and closes it afterwards.
		try(Session session = sessionFactory.openSession()){
			return ultimateAdminDao.find(name ,session) ;
		}
	}

	/* 带参数执行一个 action，返回它的结果 */
	private String run(String action, String... params) throws Exception {
		// Clears parameters from the previous run so they cannot leak into this one.
		request.removeAllParameters() ;
		// Params are name/value pairs: ("name","a","pw","b") sets name=a and pw=b. An odd count
		// throws ArrayIndexOutOfBoundsException.
		for(int i = 0 ; i < params.length ; i += 2)
			request.setParameter(params[i], params[i + 1]) ;
		proxy = getActionProxy("/" + action + ".action") ;
		return proxy.execute() ;
	}

	/**
	 * Reads the tip from the action instance of the most recent run, so call it only after run.
	 */
	private String tip() {
		return ((UltimateAdminAction) proxy.getAction()).getTip() ;
	}

	@Test
	public void enroll_storesAdmin() {
		UltimateAdmin admin = enroll() ;
		UltimateAdmin found = find(admin.getName()) ;
		assertEquals(admin.getId(), found.getId()) ;
		// The stored password is a hash, so it is checked with matches rather than equality.
		assertTrue(new BCryptPasswordEncoder().matches("12345", found.getPw())) ;
	}

	@Test
	public void login_checksNameAndPw() throws Exception {
		String name = enroll().getName() ;
		assertEquals("fail", run("login", "name", name, "pw", "wrong")) ;
		assertEquals("请正确输入账号和密码.", tip()) ;
		assertEquals("fail", run("login", "name", name + "x", "pw", "12345")) ;
		assertNull(session.get("admin_loginstatu")) ;
		assertEquals("success", run("login", "name", name, "pw", "12345")) ;
		// A successful login stores the admin's name under "admin_loginstatu".
		assertEquals(name, session.get("admin_loginstatu")) ;
	}

	@Test
	public void exit_removesLogin() throws Exception {
		String name = enroll().getName() ;
		run("login", "name", name, "pw", "12345") ;
		assertEquals("success", run("exit")) ;
		assertNull(session.get("admin_loginstatu")) ;
	}

	@Test
	public void updataName_renamesRowWithId() throws Exception {
		UltimateAdmin admin = enroll() ;
		String id = String.valueOf(admin.getId()) ;
		// The dotted names fill the action's nested admin object, and the id selects which row
		// gets the new name.
		assertEquals("success", run("updata_name", "admin.id", id, "admin.name", admin.getName() + "n", "admin.pw", "12345")) ;
		assertEquals(admin.getId(), find(admin.getName() + "n").getId()) ;
		// The old name no longer resolves, so the row was renamed in place rather than copied.
		assertNull(find(admin.getName())) ;
		assertEquals("success", run("login", "name", admin.getName() + "n", "pw", "12345")) ;
	}

	@Test
	public void updataPw_needsOldPw() throws Exception {
		String name = enroll().getName() ;
		assertEquals("pw_error", run("updata_pw", "name", name, "oldPw", "wrong", "newPw", "54321")) ;
		assertEquals(MyStringAppConfigs.pw_error.getValue(), tip()) ;
		assertEquals("pw_error", run("updata_pw", "name", name + "x", "oldPw", "12345", "newPw", "54321")) ;
		// Both failed attempts leave the stored hash unchanged.
		assertTrue(new BCryptPasswordEncoder().matches("12345", find(name).getPw())) ;
		assertEquals("updataPw_success", run("updata_pw", "name", name, "oldPw", "12345", "newPw", "54321")) ;
		assertEquals(MyStringAppConfigs.updataPw_success.getValue(), tip()) ;
		assertTrue(new BCryptPasswordEncoder().matches("54321", find(name).getPw())) ;
	}
}
