<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>管理员: ${sessionScope.admin_loginstatu}</p>
<p>${tip}</p>
<form action="updata_name.action" method="post">
	id <input name="admin.id"> 新名称 <input name="admin.name"> 密码 <input name="admin.pw" type="password"> <input type="submit" value="改名">
</form>
<form action="updata_pw.action" method="post">
	账号 <input name="name" value="${sessionScope.admin_loginstatu}"> 原密码 <input name="oldPw" type="password"> 新密码 <input name="newPw" type="password"> <input type="submit" value="改密码">
</form>
<a href="exit.action">退出</a>
</body></html>
