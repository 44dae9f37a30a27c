/*
 * Base class that hands subclasses the Hibernate session bound to the current transaction, using a
 * Spring-injected SessionFactory.
 */
package com.BribeVel.util;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class MySerivceParent {
	@Resource
	private SessionFactory sessionFactory ;
	protected Session session ;

	/* 返回当前事务的数据库会话 */
	public Session getSession() {
		return sessionFactory.getCurrentSession() ;
	}
}
