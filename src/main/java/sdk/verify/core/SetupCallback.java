/*
 * Registers setup-time handlers for an AuthResult flow: configure fills an ActionBuilder, which
 * adds two argument-free actions to the inherited success and failure handlers. ActionHolder then
 * copies all four out of the builder.
 */
package sdk.verify.core;

import sdk.verify.core.model.AuthResult;

/**
 * SDK初始化
 *
 */
public interface SetupCallback extends sdk.verify.tools.keep.MemberKeeper {

	void configure(ActionBuilder builder);

	class ActionBuilder extends Subscribable.HandlerBuilder<AuthResult> implements sdk.verify.tools.keep.MemberKeeper {

		private FirstAction firstAction;
		private SecondAction secondAction;

		/**
		 * Overloads the inherited setSuccessHandler by parameter type: a FirstAction goes into
		 * firstAction, and a SuccessHandler goes into the parent's field.
		 */
		public void setSuccessHandler(FirstAction firstAction) {
			this.firstAction = firstAction;
		}

		public void setSecondAction(SecondAction secondAction) {
			this.secondAction = secondAction;
		}

	}

	interface FirstAction {
		void handle();
	}
	interface SecondAction {
		void handle();
	}

	class ActionHolder extends Subscribable.HandlerHolder<AuthResult> {

    	public FirstAction firstAction;
    	public SecondAction secondAction;

		public ActionHolder(ActionBuilder builder) {
			// super copies the success and failure handlers; unlike those, these two fields are
			// not final.
			super(builder);
	        this.firstAction = builder.firstAction;
	        this.secondAction = builder.secondAction;
		}

	}
}
