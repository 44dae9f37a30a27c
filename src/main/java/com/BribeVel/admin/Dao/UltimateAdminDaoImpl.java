/*
 * Implements the admin data access with Hibernate. Every method works only on the session it is
 * given and never opens, commits or closes one itself.
 */
package com.BribeVel.admin.Dao;

import com.BribeVel.admin.Entity.UltimateAdmin;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class UltimateAdminDaoImpl implements UltimateAdminDao{
	public UltimateAdmin find(String name ,Session session) {
		/* 通过管理员名称查询管理员信息 */
		Query quary = session.createQuery("from UltimateAdmin where name=:name");
		quary.setString("name", name);
		List<UltimateAdmin> l = quary.list() ;
		// If several rows share the name, the first in list order is returned. An empty result
		// gives null, which the service treats as an unknown admin.
		if(l.size() != 0) 
			return l.get(0) ;
		else
			return null ;
	}
	
	/* 更新一位管理员的信息 */
	public void updata(UltimateAdmin Admin ,Session session) {
			session.update(Admin);	
		}

	/* 保存一位管理员信息 */
	public void save(UltimateAdmin admin ,Session session) {
		session.save(admin);					
	}
}
