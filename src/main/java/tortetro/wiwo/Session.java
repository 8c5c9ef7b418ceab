package tortetro.wiwo;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOSession;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.data.WiwoNamespace;
import tortetro.wiwo.data.WiwoUser;
import tortetro.wiwo.persistence.PersistHelper;
import tortetro.wiwo.search.SearchHelper;
import tortetro.wiwo.user.SessionWithUser;
import tortetro.wiwo.user.UserManager;
import tortetro.wiwo.user.UserRoleDefs;
import tortetro.wiwo.user.UserRoleManager;

import wo.keyword.manager.KeywordManager;

/**
 * Session class
 */
public class Session extends WOSession implements SessionWithUser, UserRoleDefs
{
	private static final long serialVersionUID = 1L;
	/** actual sesseion user */ 
	private WiwoUser actualSessionUser;
	/** User manager */
	private UserManager userManager;
	/** SearchHelper */
	private SearchHelper searchHelper;
	/** PersistHelper */
	private PersistHelper persistHelper;
	/** Keyword manager */
	private KeywordManager keywordManager;
    /** Store WiwoNamespace */
    private WiwoNamespace actualNamespace;
    /** User role manager */
    private UserRoleManager userRoleManager;
	
	public Session()
	{
		// The order matters: initDefaultNamespace reads getKeywordManager, which stays null until
		// initManagers has run.
		initHelpers();
		initManagers();
		initDefaultNamespace();
	}
	
	/**
	 * init the default namespace
	 */
	protected void initDefaultNamespace()
	{
		// The first namespace in "id" order becomes the default.
		NSArray theNSpaces = getKeywordManager().fetchNamespaces(null,SortOrderingKeyHelper.sortOrderingsFor("id"));
		// With no namespaces, actualNamespace stays null until setActualNamespace is called.
		if (theNSpaces != null && !theNSpaces.isEmpty())
			actualNamespace = (WiwoNamespace)theNSpaces.objectAtIndex(0);
	}

	/**
	 * Init helpers as PersisHelper and SearchHelper
	 */
	protected void initHelpers()
	{
		// Both helpers share the session's default editing context. The search helper wraps the
		// persist helper, so it has to be created second.
		persistHelper = new PersistHelper(defaultEditingContext());
		searchHelper = new SearchHelper(persistHelper);
	}

	/**
	 * Init managers as UserManager
	 */
	protected void initManagers()
    {
		userManager = new UserManager(defaultEditingContext());
		keywordManager = new KeywordManager(defaultEditingContext());
		// These entity names bind the generic keyword manager to the Wiwo entities. Objects are
		// matched through their "id" primary key attribute.
		keywordManager.setKeywordEntityName("WiwoKeyword");
		keywordManager.setKeyword2ObjectEntityName("WiwoKeyword2Object");
		keywordManager.setNamespaceEntityName("WiwoNamespace");
		keywordManager.setObjectPrimaryKeyAttributeName("id");
		
		// Receives this session while the constructor is still running, before the default
		// namespace is set.
		userRoleManager = new UserRoleManager(this);	
    }

	// Session user related
	
    public WiwoUser getActualSessionUser()
    {
        return actualSessionUser;
    }

    public boolean isActualSessionUserLoggedIn()
    {
        // Logged in means only that a user has been set; nothing else is checked.
        if ( actualSessionUser != null )
            return true;

        return false;
    }

    public void setActualSessionUser(WiwoUser aValue)
    {
        actualSessionUser = aValue;
    }

    // Session user role related
    
	public boolean isMasterLoggedIn()
	{
		// Returns false when no user is set; otherwise the outcome rests on conformsToRole with
		// this role name. The same holds for the ADMIN and EDITOR checks below.
		if ( actualSessionUser != null && actualSessionUser.conformsToRole("MASTER") )
			return true;

		return false;
	}

	public boolean isAdminLoggedIn()
	{
		if ( actualSessionUser != null && actualSessionUser.conformsToRole("ADMIN") )
			return true;

		return false;
	}

	public boolean isEditorLoggedIn()
	{
		if ( actualSessionUser != null && actualSessionUser.conformsToRole("EDITOR") )
			return true;

		return false;
	}

	// Manager accessor
	
	/**
	 * Returns user manager
	 * @return user manager
	 */
	public UserManager getManager()
	{
		return userManager;
	}

	/**
	 * Returns search helper
	 * @return search helper
	 */
	public SearchHelper getSearchHelper()
	{
		return searchHelper;
	}

	/**
	 * Returns persist helper
	 * @return persist helper
	 */
	public PersistHelper getPersistHelper()
	{
		return persistHelper;
	}
	
	/**
	 * Returns keyword manager
	 * @return keyword manager
	 */
	public KeywordManager getKeywordManager()
	{
		return keywordManager;
	}
    
	/**
	 * Set the WiwoNamespace
	 * @param aValue set WiwoNamespace
	 */
    public void setActualNamespace(WiwoNamespace aValue)
    {
        actualNamespace = aValue;
    }
    
    /**
     * Returns WiwoNamespace
     * @return WiwoNamespace
     */
    public WiwoNamespace getActualNamespace()
    {
        return actualNamespace;
    }
    
    /**
     * Returns user role manager
     * @return user role manager
     */
    public UserRoleManager getUserRoleManager()
    {
    	return userRoleManager;
    }
}
