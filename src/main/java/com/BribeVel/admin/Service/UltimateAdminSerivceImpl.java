/*
 * Hashes and checks admin passwords with BCrypt and hands entities to the DAO. Each method first
 * stores the result of the inherited getSession in the inherited session field and passes that
 * field to the DAO.
 */
package com.BribeVel.admin.Service;

import com.BribeVel.admin.Dao.UltimateAdminDao;
import com.BribeVel.admin.Entity.UltimateAdmin;
import com.BribeVel.util.MySerivceParent;

import javax.annotation.Resource;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

public class UltimateAdminSerivceImpl extends MySerivceParent implements UltimateAdminSerivce {
	/* 最高管理员的操作数据库实例化 */
	@Resource
	private UltimateAdminDao ultimateAdminDao ;
	/* 密码以 BCrypt 散列保存与比对 */
	private BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder() ;

/* 返回最高用户的登录情况 */
public boolean login(String name, String pw) {
	session = getSession() ;
	UltimateAdmin admin = ultimateAdminDao.find(name ,session) ;
	// matches hashes pw with the salt stored inside the saved hash, so plain text is never
	// compared. A missing admin fails before matches is reached.
	if(admin != null && passwordEncoder.matches(pw, admin.getPw()))
		return true ;
	else
		return false ;
}

/* 更新一位管理员的信息 */
@Override
public void updata_name(UltimateAdmin Admin) {
	session = getSession() ;
	// The incoming password is treated as plain text and replaced by a fresh hash, so an already
	// hashed value would be hashed twice.
	Admin.setPw(passwordEncoder.encode(Admin.getPw())) ;
	ultimateAdminDao.updata(Admin ,session) ; 
}

public int updataPw(String name ,String oldPw, String newPw) {
	session = getSession() ;
	UltimateAdmin admin = ultimateAdminDao.find(name ,session) ;
	if(admin != null ){
		if(passwordEncoder.matches(oldPw, admin.getPw())){
			// Only the entity loaded through this session is changed. The result is 1 for success
			// and 0 for both an unknown name and a wrong old password.
			admin.setPw(passwordEncoder.encode(newPw)) ;
			return 1 ;
		}
		else
			return 0 ;
	}
	else
		return 0 ;
}

public boolean enroll(UltimateAdmin admin) {
	session = getSession() ;
	admin.setPw(passwordEncoder.encode(admin.getPw())) ;
	ultimateAdminDao.save(admin ,session) ;
	// Returns true whenever save returns normally; a failure surfaces as an exception instead.
	return true;
}
}
