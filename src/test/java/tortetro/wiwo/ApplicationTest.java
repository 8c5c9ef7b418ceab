/*
 * Runs the application through its console entry point, its direct actions, the menu and wrapper
 * components, and the substitution of phrase text into templates. The context and application
 * fields used here come from WiwoTestCase.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

import tortetro.wiwo.components.AdvancedSearchComp;
import tortetro.wiwo.components.CssComp;
import tortetro.wiwo.components.HeaderComp;
import tortetro.wiwo.components.JavaScriptComp;
import tortetro.wiwo.components.LogoComp;
import tortetro.wiwo.components.Main;
import tortetro.wiwo.components.MainMenuComp;
import tortetro.wiwo.components.PageWrapper;

public class ApplicationTest extends WiwoTestCase
{
	@Test
	public void startServesTypedRequestsUntilTheInputEnds() throws Exception
	{
		// The standard streams are saved so the finally block can put them back even when main
		// throws, and later tests do not read from or print into these buffers.
		InputStream theIn = System.in;
		PrintStream theOut = System.out;
		ByteArrayOutputStream theOutput = new ByteArrayOutputStream();
		// Three typed requests, one per line: an unknown action, the default action and a new
		// user. The test ends only because main returns once this input runs out.
		System.setIn(new ByteArrayInputStream("wa nothing\nwa default\nnew WiwoUser login=start\n".getBytes("UTF-8")));
		// Autoflush with UTF-8 sends each line main prints into the buffer, which is decoded with
		// the same charset below.
		System.setOut(new PrintStream(theOutput, true, "UTF-8"));
		try
		{
			Application.main(new String[0]);
		}
		finally
		{
			System.setIn(theIn);
			System.setOut(theOut);
		}
		String[] theLines = theOutput.toString("UTF-8").split("\n");
		assertEquals("Welcome to Application !", theLines[0]);
		assertTrue(theLines[1].startsWith("error: "));
		assertEquals("page: tortetro.wiwo.components.Main", theLines[2]);
		assertTrue(theLines[3].startsWith("WiwoUser{login=start"));
	}

	@Test
	public void mainPageAndMenu()
	{
		assertTrue(new DirectAction(context.request()).defaultAction() instanceof Main);
		MainMenuComp theMenu = (MainMenuComp)page(MainMenuComp.class);
		assertTrue(theMenu.showMainPage() instanceof Main);
		assertTrue(theMenu.pageWithName("HeaderComp") instanceof HeaderComp);
		assertTrue(theMenu.pageWithName("LogoComp") instanceof LogoComp);
		assertTrue(theMenu.pageWithName("AdvancedSearchComp") instanceof AdvancedSearchComp);
	}

	@Test
	public void stylesheetAndScript()
	{
		DirectAction theAction = new DirectAction(context.request());
		CssComp theCss = (CssComp)theAction.cssAction();
		assertTrue(theCss.getBackGroundPictUrl().endsWith("/Pictures/headbg.jpg"));
		assertTrue(theAction.jsAction() instanceof JavaScriptComp);
		PageWrapper theWrapper = (PageWrapper)page(PageWrapper.class);
		// Both links are the application path plus the direct action name, js or css.
		assertEquals("/cgi-bin/WebObjects/Application.woa/wa/js", theWrapper.jsLink());
		assertEquals("<LINK REL=\"stylesheet\" HREF=\"/cgi-bin/WebObjects/Application.woa/wa/css\" TYPE=\"text/css\">", theWrapper.cssLink());
	}

	@Test
	public void babelPhrasesAndTemplating() throws Exception
	{
		// Known %%key%% markers are replaced by their phrase, and unknown ones stay as written,
		// just as babelText returns an unknown key unchanged.
		assertEquals("<b>Login</b> %%noSuchKey%%", application.processHtmlContentOfElement("LoginComp", null, "html", "<b>%%login%%</b> %%noSuchKey%%"));
		assertEquals("value = \"Log out\";", application.processWodContentOfElement("LoginComp", null, "wod", "value = \"%%logout%%\";"));
		assertEquals("Password", application.babelText("password"));
		assertEquals("noSuchKey", application.babelText("noSuchKey"));
		// The repository is built once and reused, so two calls return the same object.
		assertNotNull(application.templateRepository());
		assertSame(application.templateRepository(), application.templateRepository());
	}
}
