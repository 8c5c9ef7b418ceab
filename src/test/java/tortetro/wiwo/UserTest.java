/*
 * Exercises user handling through the wiki's components the way its screens do: logging in and out
 * with LoginComp, what the session's UserRoleManager and two pages allow each role, and changing a
 * role from the users list. Each user is stored with the password pw by newUser.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import org.junit.Test;

import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.EditUserComp;
import tortetro.wiwo.components.LeftColComp;
import tortetro.wiwo.components.LoginComp;
import tortetro.wiwo.components.ObjectListTableComp;
import tortetro.wiwo.components.UsersListTableComp;
import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoUser;
import tortetro.wiwo.user.UserRoleManager;

public class UserTest extends WiwoTestCase
{
	@Test
	public void logInAndOut()
	{
		WiwoUser theUser = newUser("anna", "EDITOR");
		LoginComp theLogin = (LoginComp)page(LoginComp.class);
		theLogin.setLogin("anna");
		theLogin.setPassword("pw");
		// A successful login returns null here, puts that same user object in the session and sets
		// its last login.
		assertNull(theLogin.loginAction());
		assertSame(theUser, session.getActualSessionUser());
		assertNotNull(theUser.lastLogin());
		theLogin.logout();
		assertFalse(session.isActualSessionUserLoggedIn());
	}

	@Test
	public void failedOrSkippedLoginLeavesNobodyLoggedIn()
	{
		WiwoUser theUser = newUser("bert", "EDITOR");
		// Neither a wrong password, an unknown login, an empty password nor a null login may log
		// anyone in, and bert's last login stays unset.
		login("bert", "wrong");
		assertNull(session.getActualSessionUser());
		assertNull(theUser.lastLogin());
		login("nobody", "pw");
		assertNull(session.getActualSessionUser());
		login("bert", "");
		login(null, "pw");
		assertNull(session.getActualSessionUser());
	}

	@Test
	public void rolesAnswerAsTheRulesSay()
	{
		newUser("master", "MASTER");
		newUser("admin", "ADMIN");
		newUser("editor", "EDITOR");
		// for nobody, MASTER, ADMIN, EDITOR: editUser/createUser, edit/createPage, edit/createNamespace,
		// createKeyword, editKeyword, showMenu, newWiwoPage
		String[] theLogins = { null, "master", "admin", "editor" };
		// Rows follow theLogins and columns follow the comment's order; for example the admin row
		// allows pages, namespaces, keywords and the menu but not users.
		boolean[][] theAnswers = {
			{ false, false, false, false, false, false, false },
			{ true, false, true, true, true, false, false },
			{ false, true, true, true, true, true, false },
			{ false, true, false, true, false, true, true } };
		for (int i = 0; i < theLogins.length; i++)
		{
			// Clears the previous pass's login, so the first pass, with null, checks a visitor who
			// is not logged in.
			session.setActualSessionUser(null);
			if (theLogins[i] != null)
				login(theLogins[i], "pw");
			UserRoleManager theRoles = session.getUserRoleManager();
			WiwoPageComp thePage = (WiwoPageComp)page(WiwoPageComp.class);
			// newWiwoPage runs before getNewWiwoPage is read, and only the editor row expects true
			// there.
			thePage.newWiwoPage();
			boolean[] theGiven = { theRoles.canEditUser() && theRoles.canCreateUser(), theRoles.canEditPage() && theRoles.canCreatePage(),
				theRoles.canEditNamespace() && theRoles.canCreateNamespace(), theRoles.canCreateKeyword(), theRoles.canEditKeyword(),
				((LeftColComp)page(LeftColComp.class)).showMenu(), thePage.getNewWiwoPage() };
			for (int j = 0; j < theGiven.length; j++)
				assertEquals(theLogins[i] + " " + j, theAnswers[i][j], theGiven[j]);
		}
		assertTrue(session.isEditorLoggedIn() && !session.isAdminLoggedIn() && !session.isMasterLoggedIn());
	}

	@Test
	public void usersAreListedAndTheirRoleChanged()
	{
		WiwoUser theUser = newUser("carl", "EDITOR");
		UsersListTableComp theList = (UsersListTableComp)page(UsersListTableComp.class);
		assertTrue(theList.getUsers().contains(theUser));
		ObjectListTableComp theTable = (ObjectListTableComp)page(ObjectListTableComp.class);
		theTable.setTableDescriptor(theList.getTableDescriptor());
		theTable.setCurrentObject(theUser);
		// With the user set as the table's current object, the list's descriptor offers an
		// EditAction, which performAction turns into carl's edit form.
		assertTrue(theList.getTableDescriptor().getCurrentAction() instanceof EditAction);
		EditUserComp theEdit = (EditUserComp)theTable.performAction();
		assertEquals("carl", theEdit.getLogin());
		theEdit.setUserRole("ADMIN");
		assertTrue(theEdit.saveUserAction() instanceof UsersListTableComp);
		assertEquals("ADMIN", theUser.userRole());
	}
}
