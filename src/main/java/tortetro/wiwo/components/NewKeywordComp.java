/*
 * Form component for adding a keyword to the session's current namespace. The key and description
 * fields hold the form input. saveKeywordAction checks them, creates the keyword through the
 * session's keyword manager, commits the session's default editing context and then shows the
 * keyword list.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoKeyword;

import wo.keyword.manager.KeywordManager;

public class NewKeywordComp extends BaseComp
{
    private String key;
    private String description;


/**
 * @param context context to assign to component.
 */
public NewKeywordComp(WOContext context) {
    super(context);
}

	public void setKey(String aValue) {
		key = aValue;
	}

	public String getKey() {
		return key;
	}

	public void setDescription(String aValue) {
		description = aValue;
	}

	public String getDescription() {
		return description;
	}

	public WOComponent saveKeywordAction(){

		// Both fields must be non-null and non-empty; otherwise nothing is created, yet the
		// keyword list is still returned.
		if (key != null && key.length() > 0 && description != null
			&& description.length() > 0) {

			KeywordManager theKeyMng = ((Session) session())
				.getKeywordManager();
			// A key that already exists in the current namespace is skipped without a message, so
			// a duplicate is never created or saved.
			if (!theKeyMng.hasKeywordWithKey(key, ((Session) session())
				.getActualNamespace())) {
				WiwoKeyword theKeyword = (WiwoKeyword) theKeyMng
					.createKeyword(key, ((Session) session())
					.getActualNamespace());
				theKeyword.setDescription(description);
				// The new keyword is only registered in the editing context until saveChanges
				// commits it.
				this.session().defaultEditingContext().saveChanges();
			}
		}
		return pageWithName(KeywordListTableComp.class.getName());
	}
	
}
