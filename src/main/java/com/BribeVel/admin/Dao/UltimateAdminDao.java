/*
 * Declares admin data access (lookup by name, update and save), each run on a Hibernate session
 * that the caller passes in.
 */
package com.BribeVel.admin.Dao;

import com.BribeVel.admin.Entity.UltimateAdmin;

import org.hibernate.Session;

public interface UltimateAdminDao {
	public UltimateAdmin find(String name ,Session session) ;
	/* 更新一位管理员的信息 */
	public void updata(UltimateAdmin Admin ,Session session) ;
	/* 保存一位管理员信息 */
	public void save(UltimateAdmin admin ,Session session) ;
}
