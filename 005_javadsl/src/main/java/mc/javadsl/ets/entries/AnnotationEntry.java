package mc.javadsl.ets.entries;

import java.util.HashMap;
import java.util.Map;

import mc.helper.NameHelper;

public class AnnotationEntry extends JavaTypeEntry {

	/**
	 * Passing false is accepted but changes nothing, so an annotation can never be marked as an
	 * interface.
	 */
	@Override
	public void setInterface(boolean isInterface) {
		if(isInterface){
			throw new RuntimeException("An AnnotationEntry can't be an Interface!");
		}
	}

	/**
	 * As with setInterface, false is a no-op and true is rejected.
	 */
	@Override
	public void setEnum(boolean isEnum) {
		if(isEnum){
			throw new RuntimeException("An AnnotationEntry can't be an Enum!");
		}
	}

	protected AnnotationEntry(String name) {
		super(name);
		super.setAnnotation(true);
	}

	/**
	 * Only methods with a non-null value appear in the map, and keys are simple names.
	 */
	public Map<String, Object> getAnnotationValues() {
		// ask all MethodEntries for their values and save them in the Map
		Map<String, Object> values = new HashMap<String, Object>();
		for(MethodEntry me : getMethods()) {
			if(me.getValue() != null) {
				String meName = NameHelper.getSimplenameFromComplexname(me.getName());
				values.put(meName, me.getValue());
			}
		}
		return values;
	}

	public Object getAnnotationValue(MethodEntry method) {
		return getAnnotationValue(NameHelper.getSimplenameFromComplexname(method.getName()));
	}

	/**
	 * Compares simple names, so callers must pass a simple name. The result is null when no method
	 * matches or the match has no value.
	 */
	public Object getAnnotationValue(String methodName) {
		for(MethodEntry me : getMethods()) {
			String meName = NameHelper.getSimplenameFromComplexname(me.getName());
			if(meName.equals(methodName)) {
				return me.getValue();
			}
		}
		return null;
	}

	/**
	 * Checks whether this annotation has a method with the given name (non-recursively).
	 * 
	 * @param methodName
	 * @return true, if such a method exists
	 */
	protected boolean checkMethodExists(String methodName) {

		// Unlike getAnnotationValue, this compares against the unshortened method name.
		for(MethodEntry me : getMethods()) {
			if(methodName.equals(me.getName())) {
				return true;
			}
		}

		return false;
	}
}
