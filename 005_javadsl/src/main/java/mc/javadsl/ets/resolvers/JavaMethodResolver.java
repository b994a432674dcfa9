/*
 * Resolves a method name, simple or dot-qualified, to a single MethodEntry, choosing among
 * overloads by the extra arguments passed to resolve. Those arguments pick one of three paths.
 * Declared parameter types are scored by cast count, the lowest total wins and a tie raises
 * AmbigousException. Argument expressions or argument names, each looked up as a field, are
 * checked for assignment compatibility, and several matches are narrowed by their defining types.
 * Qualified names are split at the last dot and the qualifier is looked up as a type or as a field
 * whose type is searched. The JLSHelper field is rebuilt at the start of each resolve call and is
 * used by the matching steps that follow.
 */
package mc.javadsl.ets.resolvers;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import mc.MCG;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.JavaDSLToolConcreteStorageConnector;
import mc.javadsl.ets.attributes.JLSHelper;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeArrayEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ets.Parameter;

public class JavaMethodResolver extends DefaultResolverClient {
	
	/**
	 * Set anew from the current resolver at the start of each resolve call and null before the
	 * first one, so the protected resolve... methods rely on resolve having run before they are
	 * called directly.
	 */
	private JLSHelper jLSHelper;

	@Override
	public String getResponsibleKind() {
		return "Method";
	}

    @Override
    public ISTEntry resolve(String name, NameSpace nsp, Object... params)
			throws AmbigousException {
		// A null or empty name returns null before the helper is built.
		if (name == null || name.isEmpty())
			return null;
		this.jLSHelper = new JLSHelper(SymbolLoadingProvider.initFromResolver(resolver));
		// With no extra arguments the lookup uses an empty parameter array, so only methods
		// declared without parameters can match.
		if (params == null || params.length == 0)
			return resolveMethodCallOrDeclarationIgnoringParameters(name, nsp);
		// A single List argument is unwrapped into its elements, so resolve(name, nsp, list) and
		// resolve(name, nsp, a, b) take the same path.
		Object[] castedParams = getParamsAsObjectArray(params);
		if (castedParams != null) {
			// Order matters here: the type check runs first, so an empty argument list (for
			// example an empty List) yields an empty JavaTypeEntry array and is handled as a
			// zero-parameter declaration lookup, never as an invocation.
			JavaTypeEntry[] parameterTypes = checkParameterTypes(castedParams);
			if (parameterTypes != null)
				return resolveMethodDeclaration(name, nsp, parameterTypes);
			
			// Each checker returns null as soon as one element is null or of another class, so an
			// array mixing kinds falls through every branch and resolve returns null.
			ASTExpression[] exprArguments = checkExpressionsAsArguments(castedParams);
			if (exprArguments != null)
				return resolveMethodInvocation(name, nsp, exprArguments);
			
			String[] arguments = checkStringsAsArguments(castedParams);
			if (arguments != null)
				return resolveMethodInvocation(name, nsp, arguments);
		}
		return null;
	}

	/**
	 * Only the exact shape of one List argument is unwrapped; several arguments of which the first
	 * is a List are passed on as they stand.
	 */
	private Object[] getParamsAsObjectArray(Object... params) {
		Object[] castedParams = null;
		if(params.length == 1 && params[0] instanceof List<?>){
			List<?> list =  (List<?>) params[0];
			if(list != null)
				castedParams =  list.toArray();
		} else
			castedParams = params;
		return castedParams;
	}
    
    /**
     * With an empty parameter array getMethodCastCount accepts only methods whose declared
     * parameter count is zero, each at cost 0. A variadic method with at least one declared
     * parameter never matches here. For a qualified name the qualifier is tried as a type first,
     * and only when it is not a type is it tried as a field whose declared type is searched.
     */
    protected ISTEntry resolveMethodCallOrDeclarationIgnoringParameters(String name, NameSpace nsp) throws AmbigousException {
        List<String> nameAsList = NameHelper.createListFromDotSeparatedString(name);
        SortedMap<Integer, Set<MethodEntry>> castCountToMethods = new TreeMap<Integer, Set<MethodEntry>>();
        JavaTypeEntry[] emptyParams = new JavaTypeEntry[0];
        if (nameAsList.size() == 1) {
            getMethodBySimpleName(name, nsp, emptyParams, castCountToMethods);
        }
        else {
            // When the qualifier resolves to a type, the field fallback is skipped even if that
            // type has no method of this name.
            boolean exists = resolveDefiningTypeIfExists(name, nsp, nameAsList, castCountToMethods, emptyParams);
            if (!exists) {
                String methodName = NameHelper
                        .getSimplenameFromComplexname(nameAsList);
                String typeName = getQualifier(name);
                ISTEntry type = resolver.resolve(typeName, "Field", nsp);
                if (type != null && type instanceof FieldEntry) {
                    FieldEntry fieldEntry = (FieldEntry) type;
                    JavaTypeEntry fieldType = fieldEntry.getType();
                    if (fieldType != null) {
                        try {
                            // The field's type is loaded in full before its methods are scanned. A
                            // failed load is reported under QualificationFailed and leaves the map
                            // empty, so null is returned.
                            fieldType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
                            getMethodFromType(nsp, castCountToMethods,
                                    emptyParams, methodName, fieldType);
                        }
                        catch (EntryLoadingErrorException e) {
                            MCG.addError("0xA0180 " + e.getMessage(), EtsErrorCode.QualificationFailed);
                        }
                    }
                }
            }
        }
        return getFoundMethod(castCountToMethods);
    }
    
    /**
     * Takes the bucket with the smallest cast count, since a TreeMap keeps its keys ascending.
     * Example: buckets {0:{a}, 2:{b,c}} return a, while {1:{b,c}} throws AmbigousException
     * carrying b and c. An empty map yields null.
     */
    private MethodEntry getFoundMethod(
            SortedMap<Integer, Set<MethodEntry>> castCountToMethods)
            throws AmbigousException {
        if (castCountToMethods.size() > 0) {
            Set<MethodEntry> foundMethods = castCountToMethods
                    .get(castCountToMethods.firstKey());
            if (foundMethods.size() > 1)
                throw new AmbigousException(foundMethods);
            return foundMethods.iterator().next();
        }
        return null;
    }

    /**
     * Scans only the methods the given type entry reports, with no hidden-entry check, and files
     * each method with a non-negative cast count under that count.
     */
    private void getMethodFromType(NameSpace nsp,
            SortedMap<Integer, Set<MethodEntry>> castCountToMethods,
            JavaTypeEntry[] params, String methodName, JavaTypeEntry type) {
        for (MethodEntry m : type.getMethods()) {
            if (m.getName().equals(methodName)) {
                int castCount = getMethodCastCount(nsp, m, params);
                if (castCount >= 0)
                    addToCastCountToMethods(castCountToMethods, castCount, m);
            }
        }
    }

    /**
     * Returns true whenever the qualifier names a JavaTypeEntry, whether or not a method matched,
     * which lets the caller decide whether to try the field fallback.
     */
    private boolean resolveDefiningTypeIfExists(String name, NameSpace nsp,
            List<String> nameAsList,
            SortedMap<Integer, Set<MethodEntry>> castCountToMethods,
            JavaTypeEntry[] params) throws AmbigousException {
        String methodName = NameHelper.getSimplenameFromComplexname(nameAsList);
        String typeName = getQualifier(name);
        ISTEntry type = resolver.resolve(typeName, "JavaType", nsp);
        if (type != null && type instanceof JavaTypeEntry) {
            JavaTypeEntry typeEntry = (JavaTypeEntry) type;
            getMethodFromType(nsp, castCountToMethods, params, methodName, typeEntry);
            return true;
        }
        return false;
    }

    /**
     * Precondition: name contains a dot, otherwise lastIndexOf gives -1 and substring throws;
     * callers only use it for names with more than one segment. Example: "p.q.C.m" gives "p.q.C".
     */
    private String getQualifier(String name) {
        return name.substring(0, name.lastIndexOf('.'));
    }

    /**
     * Resolves a method with a specified signature.
     * @param name The qualified name of the method. Might be just a simple name.
     *             I.e.:<br>
     *             <ul>
     *                 <li>com.mycompany.SomeClass.mySuperMethod
     *                 <li>mySuperMethod                        
     *             </ul>
     * @param params The parameters of the method's signature.<br>
     *             Order of the parameters must be the same as in the method's signature. 
     */
    protected ISTEntry resolveMethodDeclaration(String name, NameSpace nsp, JavaTypeEntry[] params) throws AmbigousException {
        List<String> nameAsList = NameHelper.createListFromDotSeparatedString(name);
        SortedMap<Integer, Set<MethodEntry>> castCountToMethods = new TreeMap<Integer, Set<MethodEntry>>();
        // Unlike the parameter-less lookup, a qualifier that is not a type is not tried as a
        // field, so a name qualified by a field resolves to null here.
        if (nameAsList.size() == 1)
            getMethodBySimpleName(name, nsp, params, castCountToMethods);
        else // Try to resolve defining type.
            resolveDefiningTypeIfExists(name, nsp, nameAsList, castCountToMethods, params);
        return getFoundMethod(castCountToMethods);
    }

    /**
     * Adds all visible methods with a particular name whose parameters match to <b>castCountToMethods</b>,
     * keyed by their cast count. 
     */
    // Pre: castCountToMethods != null
    private void getMethodBySimpleName(final String currentMethodName, NameSpace nsp, JavaTypeEntry[] currentMethodParams, SortedMap<Integer, Set<MethodEntry>> castCountToMethods) {
        // Searches the encapsulated, exported and imported tables but not the forwarded ones,
        // which the invocation lookups do include.
        HashSet<SymbolTable> symbolTables = getRelevantSymtabsFromNamespace(nsp);
        for (SymbolTable t : symbolTables) {
            for (ISTEntry e : t.getEntries()) {
                if (e instanceof MethodEntry) {
                    MethodEntry methodEntryFromSt = (MethodEntry) e;
                    // Entries the namespace reports as hidden are skipped, so they are never
                    // offered as overloads.
                    if (methodEntryFromSt.getName().equals(currentMethodName) &&
                            !nsp.isHidden(methodEntryFromSt)) {
                        int castCount = getMethodCastCount(nsp, methodEntryFromSt, currentMethodParams);
                        if (castCount >= 0)
                            addToCastCountToMethods(castCountToMethods, castCount, methodEntryFromSt);
                    }
                }
            }
        }
    }

	/**
	 * Collecting into a HashSet means a table returned by more than one of these getters is
	 * scanned once.
	 */
	private HashSet<SymbolTable> getRelevantSymtabsFromNamespace(NameSpace nsp) {
		HashSet<SymbolTable> symbolTables = new HashSet<SymbolTable>();
        symbolTables.add(nsp.getEncapsulatedST());
        symbolTables.addAll(nsp.getExportedSTs());
        symbolTables.addAll(nsp.getImportedSTs());
		return symbolTables;
	}

	/**
	 * Argument names are each resolved as fields to get their types. Simple names are matched
	 * across all tables, forwarded ones included, without a hidden check. For qualified names the
	 * qualifier is tried only as a field; its declared type is searched, then its superclasses one
	 * level at a time until some level yields a match. Deeper levels are not searched once a
	 * nearer one matched.
	 */
	protected ISTEntry resolveMethodInvocation(String name, NameSpace nsp, String[] parameters) throws AmbigousException {
		Set<SymbolTable> allTables = new HashSet<SymbolTable>();
		allTables.addAll(nsp.getExportedSTs());
		allTables.addAll(nsp.getImportedSTs());
		allTables.add(nsp.getEncapsulatedST());
		allTables.addAll(nsp.getForwardedSTs());

		List<String> nameAsList = NameHelper.createListFromDotSeparatedString(name);
		Set<MethodEntry> found = new HashSet<MethodEntry>();
		
		if(nameAsList.size() == 1){
			for (SymbolTable t : allTables) {
				for (ISTEntry e : t.getEntries()) {
					if (e instanceof MethodEntry){
						MethodEntry methodEntry = (MethodEntry) e;
						// Arity must equal the declared parameter count exactly; no ellipsis
						// handling is done on this path.
						if (methodEntry.getName().equals(name) && methodEntry.getParameters().size() == parameters.length)
							try {
								if (checkMethodInvocation(methodEntry, parameters, nsp))
									found.add(methodEntry);
							} catch (EntryLoadingErrorException e1) {
								// A load failure for one candidate is reported and that candidate
								// dropped, while the scan continues with the remaining entries.
								MCG.addError("0xA0181 " + e1.getMessage(), EtsErrorCode.QualificationFailed);
							}
					}
				}
			}
		} else {
			String entryName = name.substring(0, name.lastIndexOf("."));
			String methodName = NameHelper.getSimplenameFromComplexname(nameAsList);
			ISTEntry st = resolver.resolve(entryName, "Field", nsp);
			if (st != null && st instanceof FieldEntry) {
				JavaTypeEntry fieldType = ((FieldEntry) st).getType();
				if (fieldType != null) {
				    try {
					    fieldType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
					    boolean success = false;
					    
					    for (MethodEntry methodEntry : fieldType.getMethods()) {
					        if (methodEntry.getName().equals(methodName) && methodEntry.getParameters().size() == parameters.length)
	                            if (checkMethodInvocation(methodEntry, parameters, nsp)) {
	    					        success = true;
						            found.add(methodEntry);
	                            }
			            }
					    
					    // Climbs only while nothing has matched. Example: a field of type B
					    // extends A, with m(x) declared only in A. B yields nothing, so A is
					    // loaded and searched, and m is found there.
					    while (!success && fieldType.getSuperClass() != null) {
					        fieldType = fieldType.getSuperClass();
		                    // Each superclass has its own try, so a failed load is reported under
		                    // 0xA0182 and the walk moves on to the next superclass.
		                    try {
		                        fieldType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
    					        for (MethodEntry methodEntry : fieldType.getMethods()) {
    					            if (methodEntry.getName().equals(methodName) && methodEntry.getParameters().size() == parameters.length)
    		                            if (checkMethodInvocation(methodEntry, parameters, nsp)) {
    		                                success = true;
		                                found.add(methodEntry);    					                
    		                            }
    		                    }  
		                    } catch (EntryLoadingErrorException e) {
	                            MCG.addError("0xA0182 " + e.getMessage(), EtsErrorCode.QualificationFailed);
		                    }
					    }
				    } catch (EntryLoadingErrorException e) {
					    MCG.addError("0xA0183 " + e.getMessage(), EtsErrorCode.QualificationFailed);
				    }
				}
			}
		}

		// A candidate from a different defining type replaces the current pick when the pick's
		// type is assignment-compatible with the candidate's. The helper's argument order is the
		// same as in the argument-to-parameter check. Candidates sharing a defining type never
		// replace each other, so no AmbigousException is thrown, and the one met first in the
		// HashSet's iteration order is kept.
		if(found.size() > 1){
			MethodEntry minEntry = null;
			for (MethodEntry methodEntry : found) {
				if(minEntry == null)
					minEntry = methodEntry;
				else {
					if(!methodEntry.getDefiningType().equals(minEntry.getDefiningType()) && 
							jLSHelper.isAssignmentCompatible(minEntry.getDefiningType(), methodEntry.getDefiningType()))
						minEntry = methodEntry;
				}
			}
			return minEntry;
		} else if(found.size() == 1)
			return found.iterator().next();

		else
			return null;
	}

	/**
	 * Same lookup, table set, superclass walk and narrowing by defining type as the String
	 * overload, but each argument's type is the static type computed from its expression.
	 */
	protected ISTEntry resolveMethodInvocation(String name, NameSpace nsp, ASTExpression[] parameters) throws AmbigousException {
		Set<SymbolTable> allTables = new HashSet<SymbolTable>();
		allTables.addAll(nsp.getExportedSTs());
		allTables.addAll(nsp.getImportedSTs());
		allTables.add(nsp.getEncapsulatedST());
		allTables.addAll(nsp.getForwardedSTs());

		List<String> nameAsList = NameHelper.createListFromDotSeparatedString(name);
		Set<MethodEntry> found = new HashSet<MethodEntry>();

		if(nameAsList.size() == 1){
			for (SymbolTable t : allTables) {
				for (ISTEntry e : t.getEntries()) {
					if (e instanceof MethodEntry){
						MethodEntry methodEntry = (MethodEntry) e;
						if (methodEntry.getName().equals(name) && methodEntry.getParameters().size() == parameters.length) 
							try {
								if (checkMethodInvocation(methodEntry, parameters, nsp))
									found.add(methodEntry);
							} catch (EntryLoadingErrorException e1) {
								MCG.addError("0xA0184 " + e1.getMessage(), EtsErrorCode.QualificationFailed);
							}
					}
				}
			}
		} else {
			String entryName = name.substring(0, name.lastIndexOf("."));
			String methodName = NameHelper.getSimplenameFromComplexname(nameAsList);
			ISTEntry st = resolver.resolve(entryName, "Field", nsp);
			if (st != null && st instanceof FieldEntry) {
				JavaTypeEntry fieldType = ((FieldEntry) st).getType();
				if (fieldType != null) {
				    try {
					    fieldType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
					    boolean success = false;
					    
                        for (MethodEntry methodEntry : fieldType.getMethods()) {
                            if (methodEntry.getName().equals(methodName) && methodEntry.getParameters().size() == parameters.length)
                                if (checkMethodInvocation(methodEntry, parameters, nsp)) {
    					            success = true;
                                    found.add(methodEntry);
                                }
                        }
                        
                        while (!success && fieldType.getSuperClass() != null) {
                            fieldType = fieldType.getSuperClass();
                            // This load has no try of its own. A failure leaves through the outer
                            // catch, is reported under 0xA0185 and ends the superclass walk, while
                            // matches already collected are still used.
                            fieldType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
                            for (MethodEntry methodEntry : fieldType.getMethods()) {
                                if (methodEntry.getName().equals(methodName) && methodEntry.getParameters().size() == parameters.length)
                                    if (checkMethodInvocation(methodEntry, parameters, nsp)) {
                                        success = true;
                                        found.add(methodEntry);                                         
                                    }
                            }
                        }
					} catch (EntryLoadingErrorException e) {
						MCG.addError("0xA0185 " + e.getMessage(), EtsErrorCode.QualificationFailed);
					}
				}
			}
		}

		if(found.size() > 1){
			MethodEntry minEntry = null;
			for (MethodEntry methodEntry : found) {
				if(minEntry == null)
					minEntry = methodEntry;
				else {
					if(!methodEntry.getDefiningType().equals(minEntry.getDefiningType()) && 
							jLSHelper.isAssignmentCompatible(minEntry.getDefiningType(), methodEntry.getDefiningType()))
						minEntry = methodEntry;
				}
			}
			return minEntry;
		}
		else if(found.size() == 1)
			return found.iterator().next();
		else
			return null;
	}

	/**
	 * Each argument must name a field with a known type; a name that is unresolvable, ambiguous or
	 * not a field makes the method not match. Load failures propagate to the caller, which reports
	 * them.
	 */
	private boolean checkMethodInvocation(MethodEntry methodEntry, String[] arguments, NameSpace nsp) throws EntryLoadingErrorException {
		if(methodEntry.getParameters().size() != arguments.length)
			return false;
		else {
			for (int i = 0; i < arguments.length; i++) {
				try {
					ISTEntry entry = resolver.resolve(arguments[i], "Field", nsp);
					if(entry == null || !(entry instanceof FieldEntry))
						return false;
					FieldEntry arg = (FieldEntry) entry;
					
					JavaTypeEntry argType = arg.getType();
					if(argType == null)
						return false;
					
					JavaTypeEntry paramType = (JavaTypeEntry)methodEntry.getParameters().get(i).getType();
					// Equal type names are accepted without loading anything. Otherwise both types
					// are loaded in full and must be assignment-compatible from argument to
					// parameter.
					if(argType.getName().equals(paramType.getName()))
						continue;
					else {
						argType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
						paramType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
					}
					
					if(!jLSHelper.isAssignmentCompatible(argType, paramType))
						return false;
				} catch (AmbigousException e) {
					return false;
				}
			}
			
			return true;
		}
	}

	/**
	 * Same per-argument rule as the String overload, except that each argument's type comes from
	 * getTypeOfExpression, and a null type rejects the method.
	 */
	private boolean checkMethodInvocation(MethodEntry methodEntry, ASTExpression[] arguments, NameSpace nsp) throws EntryLoadingErrorException {
		if(methodEntry.getParameters().size() != arguments.length)
			return false;
		else {
			for (int i = 0; i < arguments.length; i++) {
			    JavaTypeEntry argType = getTypeOfExpression(arguments[i]);
					if(argType == null)
						return false;
					
					JavaTypeEntry paramType = (JavaTypeEntry)methodEntry.getParameters().get(i).getType();
					if(argType.getName().equals(paramType.getName()))
						continue;
					else {
						argType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
						paramType.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
					}
					
					if(!jLSHelper.isAssignmentCompatible(argType, paramType))
						return false;
			}
			
			return true;
		}
	}

	/**
	 * Creates the set for a cast count on first use; adding an entry already present leaves the
	 * set unchanged.
	 */
	private void addToCastCountToMethods(SortedMap<Integer, Set<MethodEntry>> foundMethods, Integer castCount, MethodEntry method) {
        if (!foundMethods.containsKey(castCount))
            foundMethods.put(castCount, new HashSet<MethodEntry>());
        foundMethods.get(castCount).add(method);
    }
    
    /**
     * Counts how often the parameters of a method must be 'casted' to match the call parameters.<br>
     * <br>
     * Important to know: Even if the call parameters are unknown, the caller <b>must</b> provide a parameter 
     * with the <b>same length</b> as the <b>currentMethodParams</b> list. 
     * 
     * @param currentMethodParams The parameters of the call of the method. 
     * May contain unknown values, i.e. <b>null</b>. 
     * @return The costs. A value <b>< 0</b> indicates that the method doesn't match the call parameters. 
     */
    private int getMethodCastCount(NameSpace nsp, MethodEntry methodFromSt,
            Object[] currentMethodParams) {
        int paramCount = currentMethodParams.length;
        int methodParamCount = methodFromSt.getParameters().size();
        boolean isEllipsisParamMethod = methodFromSt.isEllipsisParameterMethod();
        int castCountSum = 0;
        // Matches when the counts are equal, or when the method is variadic and the call has more
        // parameters. A call with fewer parameters never matches, so a variadic method needs at
        // least one value for its ellipsis part.
        if (methodFromSt.getParameters().size() == paramCount ||
                (methodFromSt.getParameters().size() < paramCount && isEllipsisParamMethod)) { //If we match the ellipsis parameters.
            for (int i = 0; i < paramCount; i++) {
                // Call parameters past the last declared one all map onto the last declared
                // parameter. Example: for m(int a, String... r) and call (int, String, String),
                // i=0 uses a, while i=1 and i=2 both use r as an ellipsis parameter compared with
                // String. The sum then gets one more for the overflow.
                int j = Math.min(methodParamCount - 1, i);
                // When the counts are equal, the last parameter of a variadic method is still
                // treated as an ellipsis parameter, so its component type is compared.
                boolean isEllipsisParam = isEllipsisParamMethod && j == methodParamCount - 1;
                int castCount = getParameterCastCount(nsp, methodFromSt.getParameters().get(j), 
                        currentMethodParams[i], isEllipsisParam);
                // One parameter that does not fit rejects the whole method with -1.
                if (castCount < 0)
                    return -1;
                castCountSum += castCount;
            }
            // Matching additional call parameters through the ellipsis parameter costs one extra cast,
            // so methods with a fitting fixed parameter count are preferred.
            if (methodFromSt.getParameters().size() < paramCount)
                castCountSum++;
            return castCountSum;
        }
        return -1;
    }
    
    
    /**
     * @param callParam The parameter of the call. May be <b>null</b>.
     * @return The cast 'costs' of the call parameter to be cast to the method parameter. 
     */
    private int getParameterCastCount(NameSpace nsp, Parameter<JavaTypeEntry> methodParam,
            Object callParam, boolean isEllipsisParameter) {
        // For an ellipsis parameter both sides are reduced to element types. For example,
        // String... compares as String, and a String[] call parameter is reduced to String as
        // well, so an array and single values both fit.
        JavaTypeEntry methodParamType = methodParam.getType();
        if (methodParamType instanceof JavaTypeArrayEntry && isEllipsisParameter)
            methodParamType = ((JavaTypeArrayEntry) methodParamType).getComponent();
        
        // Types are loaded in full before comparison; a failed load is reported and counts as no
        // match.
        if (methodParamType.getEntryState() != STEntryState.FULL) {
            try {
                methodParamType.loadFullVersion(resolver.getModelloader(),
                        resolver.getDeserializers());
            }
            catch (EntryLoadingErrorException e) {
                MCG.addError("0xA0186 " + e.getMessage(), EtsErrorCode.QualificationFailed);
                return -1;
            }
        }
        if (callParam != null) {
            // A call parameter that is not a type entry is reported as an error and rejects the
            // method.
            if (!(callParam instanceof JavaTypeEntry)) {
            	MCG.addError("0xA0187 The javaDSL MethodResolver only accepts TypeEntries as parameters.");
                return -1;
            }
            JavaTypeEntry callParamAsTypeEntry;
            if (callParam instanceof JavaTypeArrayEntry && isEllipsisParameter)
                callParamAsTypeEntry = ((JavaTypeArrayEntry) callParam).getComponent();
            else
                callParamAsTypeEntry = (JavaTypeEntry) callParam;
            if (callParamAsTypeEntry.getEntryState() != STEntryState.FULL) {
                try {
                    callParamAsTypeEntry.loadFullVersion(resolver.getModelloader(),
                            resolver.getDeserializers());
                }
                catch (EntryLoadingErrorException e) {
                    MCG.addError("0xA0188 " + e.getMessage(), EtsErrorCode.QualificationFailed);
                    return -1;
                }
            }
            // Callers treat a negative result as no match and add a non-negative one to the
            // method's total.
            return jLSHelper.getCastCount(methodParamType, callParamAsTypeEntry);
        }
        // A null call parameter reaches this line and yields -1, so it never matches.
        return -1;
    }

    /**
     * Returns null if any element is null or not a String, so resolve can try the next argument
     * form; an empty input gives an empty array.
     */
    protected String[] checkStringsAsArguments(Object[] params){
		String[] args = new String[params.length];
    	for (int i = 0; i < params.length; i++) {
			if(params[i] == null || !(params[i] instanceof String))
    			return null;
    		else
    			args[i] = (String) params[i];
		}
    	return args;
	}

    /**
     * Same all-or-nothing rule, applied to expressions.
     */
    protected ASTExpression[] checkExpressionsAsArguments(Object[] params){
		ASTExpression[] args = new ASTExpression[params.length];
    	for (int i = 0; i < params.length; i++) {
			if(params[i] == null || !(params[i] instanceof ASTExpression))
    			return null;
    		else
    			args[i] = (ASTExpression) params[i];
		}
    	return args;
	}

	/**
	 * Same all-or-nothing rule, applied to type entries; resolve tries this form first.
	 */
	protected JavaTypeEntry[] checkParameterTypes(Object[] params){
		JavaTypeEntry[] parameters = new JavaTypeEntry[params.length];
    	for (int i = 0; i < params.length; i++) {
			if(params[i] == null || !(params[i] instanceof JavaTypeEntry))
    			return null;
    		else
    			parameters[i] = (JavaTypeEntry) params[i];
		}
    	return parameters;
	}

	/**
	 * @deprecated Please use {@link #checkParameterTypes(Object[])} 
	 */
	@Deprecated
	protected JavaTypeEntry[] checkParameterTypes(List<?> list){
		// A null list yields null rather than an empty array.
		if(list != null)
			return checkParameterTypes(list.toArray());
		return null;
	}

	/**
	 * @deprecated Please use {@link #checkStringsAsArguments(Object[])} 
	 */
	@Deprecated
	protected String[] checkStringsAsArguments(List<?> list){
		if(list != null)
			return checkStringsAsArguments(list.toArray());
		return null;
	}

	/**
	 * @deprecated Please use {@link #checkExpressionsAsArguments(Object[])} 
	 */
	@Deprecated
	protected ASTExpression[] checkExpressionsAsArguments(List<?> list){
		if(list != null)
			return checkExpressionsAsArguments(list.toArray());
		return null;
	}
	
	/**
	 * Computes the static type of an given expression.
	 * 
	 * @param expression The expression for which to compute the type.
	 * 
	 * @return {@link JavaTypeEntry} if the expression was successfully resolved
	 * 			null if the expression could not be resolved 
	 */
	protected JavaTypeEntry getTypeOfExpression(ASTExpression expression) {
		// A fresh connector is built on each call and bound to a SymbolTableInterface made from
		// the expression; the namespace given to resolve plays no part in computing the type.
		JavaDSLToolConcreteStorageConnector connector = new JavaDSLToolConcreteStorageConnector();
		connector.setSymbolTable(new SymbolTableInterface(expression));

		JavaTypeEntry javaType = connector.getJavaTypeEntry(expression);
		
		return javaType;
	}
}
