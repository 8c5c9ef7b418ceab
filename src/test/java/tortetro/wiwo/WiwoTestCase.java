package tortetro.wiwo;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WORequest;
import com.webobjects.foundation.NSDictionary;

import org.junit.Before;

import tortetro.wiwo.components.LoginComp;
import tortetro.wiwo.components.NewWiwoPageComp;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.data.WiwoUser;

/**
 * Starts the application and its session as the host's main does. The store lives as long as the
 * test class's JVM, so each test uses names of its own.
 */
public abstract class WiwoTestCase
{
	protected Application application;
	protected WOContext context;
	protected Session session;

	@Before
	public void startApplication()
	{
		application = new Application();
		context = new WOContext(new WORequest(new NSDictionary()));
		session = (Session)context.session();
	}

	protected WOComponent page(Class aClass)
	{
		return application.pageWithName(aClass.getName(), context);
	}

	protected WiwoUser newUser(String aLogin, String aRole)
	{
		WiwoUser theUser = WiwoUser.createWiwoUser(session.defaultEditingContext(), aLogin, "pw", aRole);
		session.defaultEditingContext().saveChanges();
		return theUser;
	}

	protected void login(String aLogin, String aPassword)
	{
		LoginComp theLogin = (LoginComp)page(LoginComp.class);
		theLogin.setLogin(aLogin);
		theLogin.setPassword(aPassword);
		theLogin.loginAction();
	}

	/** Saves a page through NewWiwoPageComp, as its screen does */
	protected WOComponent savePage(String aName, String aWikiMarkup)
	{
		NewWiwoPageComp theNewPage = (NewWiwoPageComp)page(NewWiwoPageComp.class);
		theNewPage.setPageName(aName);
		theNewPage.setWikiMarkup(aWikiMarkup);
		return theNewPage.savePageAction();
	}

	protected WiwoPage pageNamed(String aName)
	{
		return WiwoPage.fetchPageWithName(session.defaultEditingContext(), aName);
	}
}
