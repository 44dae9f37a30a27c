<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<form action="login.action" method="post">
	账号 <input name="name"> 密码 <input name="pw" type="password"> <input type="submit" value="登录">
</form>
<p>${tip}</p>
</body></html>
