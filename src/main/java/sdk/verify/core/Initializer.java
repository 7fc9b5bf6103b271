/*
 * Collects page-level handler hooks: an implementer's initCallback fills a Builder through its
 * setters, and PageHooks copies all nine hooks out of that builder into final fields. A hook that
 * is never set stays null in the copy, so code that calls a hook needs a null check. The nested
 * handler interfaces are plain callbacks, and only BooleanAction takes an argument.
 */
package sdk.verify.core;

public interface Initializer extends sdk.verify.tools.keep.MemberKeeper {

	class Builder implements sdk.verify.tools.keep.MemberKeeper {

		private ShowHandler indexStore;
		private CloseHandler verifier;
		private ActionHandler voidCallback;
		private CompleteAction completeAction;
		private RetryAction retryAction;
		private FinishAction finishAction;
		private StepAction stepAction;
		private SimpleAction simpleAction;
		private BooleanAction booleanAction;

		public void setIndexStore(ShowHandler indexStore) {
			this.indexStore = indexStore;
		}

		public void setVerifier(CloseHandler verifier) {
			this.verifier = verifier;
		}

		public void setVoidCallback(ActionHandler voidCallback) {
			this.voidCallback = voidCallback;
		}

		public void setCompleteAction(CompleteAction completeAction) {
			this.completeAction = completeAction;
		}

		public void setRetryAction(RetryAction retryAction) {
			this.retryAction = retryAction;
		}

		public void setFinishAction(FinishAction finishAction) {
			this.finishAction = finishAction;
		}

		public void setStepAction(StepAction stepAction) {
			this.stepAction = stepAction;
		}

		public void setSimpleAction(SimpleAction simpleAction) {
			this.simpleAction = simpleAction;
		}

		public void setBooleanAction(BooleanAction booleanAction) {
			this.booleanAction = booleanAction;
		}
	}

	/**
	 * Implementers fill the given Builder through its setters; calling a setter twice keeps only
	 * the last handler.
	 */
	void initCallback(Builder builder);

	/**
	 * 初始化处理器
	 *
	 */
    class PageHooks {
    	/**
    	 * Field names follow the builder's setters, not the handler types: indexStore holds a
    	 * ShowHandler and verifier holds a CloseHandler.
    	 */
    	public final ShowHandler indexStore;
    	public final CloseHandler verifier;
    	public final ActionHandler voidCallback;
    	public final CompleteAction completeAction;
		public final RetryAction retryAction;
		public final StepAction stepAction;
		public final FinishAction finishAction;
		public final SimpleAction simpleAction;
		public final BooleanAction booleanAction;

		/**
		 * Reads the builder's private fields directly, which the shared enclosing interface
		 * allows. Setter calls made on the builder later do not change a PageHooks that is already
		 * built.
		 */
		public PageHooks(Builder builder) {
			this.indexStore = builder.indexStore;
            this.verifier = builder.verifier;
            this.voidCallback = builder.voidCallback;
            this.completeAction = builder.completeAction;
            this.retryAction = builder.retryAction;
            this.finishAction = builder.finishAction;
            this.stepAction = builder.stepAction;
            this.simpleAction = builder.simpleAction;
            this.booleanAction = builder.booleanAction;
		}
    }

    interface BooleanAction {
		void handle(boolean b);
	}

	interface SimpleAction {
		void handle();
	}

	interface StepAction {
		void handle();
	}

	interface RetryAction {
		void handle();
	}

	interface FinishAction {
		void handle();
	}

	interface ActionHandler {
		void handle();
	}

	interface ShowHandler {
		void handle();
	}
	
	interface CloseHandler {
		void handle();
	}

	interface CompleteAction {
		void handle();
	}

}
