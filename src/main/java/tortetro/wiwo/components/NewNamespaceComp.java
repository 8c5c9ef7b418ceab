/*
 * Form component for creating a namespace from a code and a description. saveNamespaceAction
 * checks both fields and asks the keyword manager whether the code may be used. It then creates
 * the namespace, sets its description, commits the session's default editing context and returns
 * the namespace list.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoNamespace;

import wo.keyword.manager.KeywordManager;

public class NewNamespaceComp extends BaseComp {
	private String code;

	private String description;

	/**
	 * @param context
	 *            context to assign to component.
	 */
	public NewNamespaceComp(WOContext context) {
		super(context);
	}

	public void setCode(String aValue) {
		code = aValue;
	}

	public String code() {
		return code;
	}

	public void setDescription(String aValue) {
		description = aValue;
	}

	public String description() {
		return description;
	}

	public WOComponent saveNamespaceAction() {
		// Empty or null input creates nothing but still leads to the namespace list.
		if (code != null && code.length() > 0 && description != null && description.length() > 0) {
			KeywordManager theKeyMng = ((Session) session())
					.getKeywordManager();
			// When the manager refuses the code, only a console message is written and no changes
			// are saved.
			if (theKeyMng.canCreateNamespace(code)) {
				WiwoNamespace theNamespace = (WiwoNamespace) theKeyMng
						.createNamespace(code);
				theNamespace.setDescription(description);
				this.session().defaultEditingContext().saveChanges();
			}else
				System.out.println("Cannot create namespace");
		}
		// Reached on every path: success, rejection and invalid input.
		return pageWithName(NameSpaceListTableComp.class.getName());
	}

}
