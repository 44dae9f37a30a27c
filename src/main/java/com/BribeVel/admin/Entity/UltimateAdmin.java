/*
 * JPA entity for the top-level administrator account, holding a database-generated id, a login
 * name and a password.
 */
package com.BribeVel.admin.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/* 最高管理员 */
@Entity
public class UltimateAdmin {
	/**
	 * Identity strategy: the database assigns the id on insert, so it stays 0 until the row is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id ;
	private String name ;
	/**
	 * After enrolment through the service this holds a BCrypt hash, not the plain password.
	 */
	private String pw ;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPw() {
		return pw;
	}
	public void setPw(String pw) {
		this.pw = pw;
	}
}
