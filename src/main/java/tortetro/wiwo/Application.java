package tortetro.wiwo;

import and.wo.componenttemplating.GeneralTemplateRepository;
import and.wo.componenttemplating.TemplateRepository;
import and.wo.componenttemplating.TemplateRepositoryDelegate;
import and.wo.componenttemplating.TemplateRepositoryProvider;
import and.wo.i18n.Babel;
import and.wo.i18n.BabelKeyParser;

import com.webobjects.appserver.WOApplication;
import com.webobjects.foundation.NSLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Application class
 */
public class Application extends WOApplication implements TemplateRepositoryDelegate, TemplateRepositoryProvider
{
	/** Babel key parser */
	private BabelKeyParser babelKeyParser;
	/** Some default phrases */
	protected Babel babel;
	/** Template repository */
	private TemplateRepository templateRepository;
	
	public static void main(String[] argv)
	{
		WOApplication.main(argv, Application.class);
	}

	/**
	 * Public constructor
	 */
	public Application()
	{
		super();
		NSLog.out.appendln("Welcome to " + this.name() + " !");

		// Runs in the constructor so the parser and babel exist before any template is processed.
		// babel holds no phrases if the properties resource is missing or fails to load.
		initTemplatingStuff();
		
	}

	/**
	 * Replaces babel keys in the html content of a component
	 */
	public String processHtmlContentOfElement(String aCompName, String aPortalExt, String anExt, String anHtmlContent) throws IOException
	{
		// babel holds no phrases here when babel.properties could not be loaded in initBabel.
		return babelKeyParser.parseString(babel,anHtmlContent);
	}

	/**
	 * Replaces babel keys in the wod content of a component
	 */
	public String processWodContentOfElement(String aCompName, String aPortalExt, String anExt, String anWodContent) throws IOException
	{
		return babelKeyParser.parseString(babel,anWodContent);
	}

	/**
	 * Initialize Babel and BabelKeyParer
	 */
	protected void initTemplatingStuff()
	{
		babelKeyParser = new BabelKeyParser();
		initBabel();
	}

	/**
	 * Returns babel instance
	 * @return babel instance
	 */
	public Babel babel()
	{
		return babel;
	}
	
	public String babelText(String aKey)
	{
		String ret = babel().getPhraseForKey(aKey);
		// Falls back to the key itself, so a phrase that has no entry shows up as its raw key.
		return ret != null ? ret : aKey;
	}

	/**
	 * Initialize Babel
	 */
	protected void initBabel()
	{
		InputStream theInput = null;
		try
		{
			theInput = resourceManager().inputStreamForResourceNamed("Babel/babel.properties",null,null);
			// A missing resource raises no error; babel then holds no phrases.
			if (theInput != null)
			{
				Properties theProps = new Properties();
				theProps.load(theInput);
				babel = new Babel(theProps);
			}
		}
		catch (IOException e)
		{
			// Do Nothing
		}
		finally
		{
			// Closing in finally releases the stream on a load failure too; a failing close is
			// ignored.
			try
			{
				if (theInput != null)
					theInput.close();
			}
			catch (IOException e)
			{
				// Do Nothing
			}
		}
		// Without phrases babelText falls back to the keys.
		if (babel == null)
			babel = new Babel(new Properties());
	}

	/* (non-Javadoc)
	 * @see and.wo.componenttemplating.TemplateRepositoryProvider#templateRepository()
	 */
	public TemplateRepository templateRepository()
	{
		if (templateRepository == null)
		{
			// Created lazily on first request, with this application acting as both the delegate
			// and the provider.
			templateRepository = new GeneralTemplateRepository(this,this,null);
		}
		
		return templateRepository;
	}
}
