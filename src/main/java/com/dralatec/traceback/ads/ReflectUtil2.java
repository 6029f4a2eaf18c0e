package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection helpers.
 */
public class ReflectUtil2 {
	private static int tickA = 1;
	private static long seedLong;
	private static char seedChar;
	private static int seedInt;
	private static Map<MethodKey, Method> methodCache;
	private static int tickB;

	static {
		initStatics();
		methodCache = new ConcurrentHashMap<MethodKey, Method>();
        int next = tickA + 125;
        tickB = next % 128;
        int parity = next % 2;
	}

	/**
	 * Load a class using the forName mechanism.
	 *
	 * @param name name of class to load
	 * @param logErr if an error should be logged if the class is not found
	 * @return the class that was loaded or null if there was an error
	 */
	public static Class loadClass(String name, boolean logErr) {
		int next = tickB + 25;
        tickA = next % 128;
        int parity = next % 2;
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			if (logErr) {
				TraceLogger.logError(decodeText("",
				'\u544e', -2016501524, "",
				             "\u0000\u0000\u0000\u0000").intern(),
				             decodeText("",
				'\uC8D9',
				0, "",
				             "\u0000\u0000\u0000\u0000").intern() + name +
				             decodeText("",
				'\u0000',
				0, "",
				             "\u0000\u0000\u0000\u0000").intern(), e);
                int next2 = tickA + 69;
                tickB = next2 % 128;
                if (next2 % 2 != 0) {
                }
			}
			return null;
		}
	}

	/**
	 * Use reflection to instance an object, using the passed args.
	 *
	 * @param clazz object to instance
	 * @param argList list of args that will be used to create the object
	 * @param argTypes list of arg types that map to the given argList and
	 *     their constructor
	 * @return a new instance of object given the parameters passed
	 * @throws Exception an exception if there's a problem
	 */
	@SuppressWarnings("unchecked")
	public static Object instantiate(Class clazz, List<Object> argList,
			Class... argTypes) throws Exception {
		int next = tickA + 41;
        tickB = next % 128;
        int parity = next % 2;
		Constructor ctor = clazz.getConstructor(argTypes);
		Object obj = ctor.newInstance(argList.toArray());
        int next2 = tickB + 27;
        tickA = next2 % 128;
        int parity2 = next2 % 2;
        return obj;
	}

	/**
	 * Instantiate an object of the given class by looking for a matching
	 * constructor.
	 *
	 * @param clazz Class to instantiate.
	 * @param argList List of arguments to pass when instantiating.
	 * @return Instantiated object.
	 * @throws Exception If we weren't able to find a matching constructor or
	 *     if there was trouble invoking it.
	 */
	public static Object instantiateMatching(Class clazz,
			List<Object> argList) throws Exception {
		Constructor match = null;
		// todo: Constructors are not cached.
		for (Constructor constructor : clazz.getConstructors()) {
			Class[] paramTypes = constructor.getParameterTypes();
			if (paramTypes.length == argList.size()) {
			    int next = tickA + 95;
                tickB = next % 128;
                int parity = next % 2;
				if (argsMatch(paramTypes, argList)) {
				    int next2 = tickA + 67;
                    tickB = next2 % 128;
                    if (next2 % 2 != 0) {
                        try {
                            match = constructor;
                            int c = 83 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        match = constructor;
						break;
                    }
				}
			}
            int next2 = tickA + 125;
            tickB = next2 % 128;
            int parity2 = next2 % 2;
        }

		return match.newInstance(argList.toArray());
	}

	/**
	 * Use reflection to find a method, caching the result.
	 *
	 * @param target target on which the method would be invoked
	 * @param methodName name of method to find
	 * @param argList list of args to pass the method
	 * @return the matching method or null if none was found
	 */
	public static Method findMethod(Object target, String methodName,
			List<Object> argList) {
		MethodKey key = new MethodKey(target, methodName, argTypes(argList));
		Method method = methodCache.get(key);
		if (method != null) {
		    int next = tickA + 15;
            tickB = next % 128;
            int parity = next % 2;
			if (argsMatch(method.getParameterTypes(), argList)) {
			    int next2 = tickB + 13;
                tickA = next2 % 128;
                int parity2 = next2 % 2;
				return method;
			}
			TraceLogger.logError(decodeText("",
			'\u544e',
			-2016501524, "",
			                   "\u0000\u0000\u0000\u0000").intern(),
			                   decodeText("",
			'\uA98A',
			0, "",
			                   "\u0000\u0000\u0000\u0000").intern() + key,
			                   null);
		}

		if (target instanceof Class) {
			Class c = (Class)target;
			method = findMethodIn(c, methodName, argList, true);
			if ((method == null ? 80 : 90) != 90) {
			    int next2 = tickA + 107;
                tickB = next2 % 128;
                if ((next2 % 2 != 0 ? 91 : 49) != 91) {
                    method = findMethodOn(Class.class, methodName, argList);
                } else {
                    try {
                        method = findMethodOn(Class.class, methodName, argList);
                        int c2 = 91 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
			}
		} else {
			method = findMethodOn(target, methodName, argList);
		}
		if ((method != null ? 2 : 96) == 2) {
		    int next4 = tickB + 41;
            tickA = next4 % 128;
            int parity4 = next4 % 2;
			methodCache.put(key, method);
		}
		return method;
	}

	/**
	 * Turn the given arguments into a list of argument types.
	 *
	 * @param argList arguments to turn into types
	 * @return list of types
	 */
	private static List<Class> argTypes(List<Object> argList) {
		List<Class> classes = new ArrayList<Class>();
		for (Object obj : argList) {
			if ((obj != null ? 49 : 84) != 84) {
			    int next = tickB + 123;
                tickA = next % 128;
                if (next % 2 == 0) {
    				classes.add(obj.getClass());
                    try {
                        int d = ((Object[])null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else
                    classes.add(obj.getClass());
				// we can't know it's object just from an instance
				int next2 = tickB + 31;
                tickA = next2 % 128;
                if (next2 % 2 == 0) {
                }
			} else {
				classes.add(Object.class);
            }
		}
		return classes;
	}

	/**
	 * Use reflection to find a method with the given name, and matching the
	 * given argument types.
	 *
	 * @param target the object/class we're invoking on
	 * @param methodName name of method to find
	 * @param argList args we're passing the method
	 * @return a method that matches or null if we can't find one
	 */
	private static Method findMethodOn(Object target, String methodName,
			List<Object> argList) {
		Method method;
	    int next = tickA + 47;
        tickB = next % 128;
        int i = (next % 2 != 0 ? 0 : 1);
        if (i != 0)
			method = findMethodIn(target.getClass(), methodName, argList, false);
        else
            method = findMethodIn(target.getClass(), methodName, argList, true);
		return method;
	}

	/**
	 * Use reflection to find a method with the given name in the given
	 * class, and matching the given argument types.
	 *
	 * @param targetClass the class we're looking into
	 * @param methodName name of method to find
	 * @param argList args we're passing the method
	 * @param findStatic if we're looking for a static method
	 * @return a method that matches or null if we can't find one
	 */
	private static Method findMethodIn(Class targetClass, String methodName,
			List<Object> argList, boolean findStatic) {
		for (Method aMethod : targetClass.getMethods()) {
			if (aMethod.getName().equals(methodName)) {
			    int next = tickA + 47;
                tickB = next % 128;
                int parity = next % 2;
				if (aMethod.getParameterTypes().length == argList.size()) {
					boolean isStatic =
							Modifier.isStatic(aMethod.getModifiers());
					if ((isStatic == findStatic ? 1 : 0) == 1) {
					    int next2 = tickB + 41;
                        tickA = next2 % 128;
                        if (next2 % 2 == 0) {
                            boolean x = argsMatch(aMethod.getParameterTypes(), argList);
                            try {
                                ((ReflectUtil2)null).hashCode();
                            } catch (Throwable ex) {
                                throw ex;
                            }
                            if (x) {
                                return aMethod;
                            }
                        } else if ((argsMatch(aMethod.getParameterTypes(), argList) ? 17 : 78) == 17)
                            return aMethod;
					}
				}
			}
            int next2 = tickA + 115;
            tickB = next2 % 128;
            int parity2 = next2 % 2;
        }
		return null;
	}

	/**
	 * Check to see if the given arg types match the types that are being
	 * passed to a fn.
	 *
	 * @param paramTypes type of args method takes
	 * @param argList list of args being passed
	 * @return true if the args match
	 */
	private static boolean argsMatch(Class[] paramTypes,
			List<Object> argList) {
	    int next = tickB + 89;
        tickA = next % 128;
        int parity = next % 2;
		for (int i = 0; (i < paramTypes.length ? 48 : 98) == 48; i++) {
		    int next2 = tickA + 69;
            tickB = next2 % 128;
            Object arg;
            if (next2 % 2 != 0) {
                arg = argList.get(i);
                try {
                    int a = 21 / 0;
                    if ((arg == null ? 44 : 92) == 92) {
                        if (!Object.class.isAssignableFrom(paramTypes[i]))
                            return false;
                    }
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                arg = argList.get(i);
                if ((arg == null ? 0 : 1) != 1) {
                    if (!Object.class.isAssignableFrom(paramTypes[i]))
                        return false;
                }
            }
			// null can match any non-primitive type: Object
			if (arg != null) {
			    int next3 = tickA + 93;
                tickB = next3 % 128;
                int parity3 = next3 % 2;
				boolean match = isAssignable(paramTypes[i], arg);
				if ((!match ? 5 : 10) == 5)
					return false;
			}
		}
		return true;
	}

	/**
	 * Check to see if the given arg type could match the type that is being
	 * passed to a fn (convert?).
	 *
	 * @param paramType type of arg method takes
	 * @param arg arg being passed
	 * @return true if the arg is assignable to the given type
	 */
	private static boolean isAssignable(Class paramType, Object arg) {
	    int next = tickA + 123;
        tickB = next % 128;
        int parity = next % 2;
		Class argClass = arg.getClass();

		// broadening conversions
		if (paramType.isAssignableFrom(byte.class) &&
				argClass.isAssignableFrom(Byte.class)) {
			return true;
		}
        if (paramType.isAssignableFrom(short.class)) {
            int next2 = tickA + 99;
            tickB = next2 % 128;
            int parity2 = next2 % 2;
            if (argClass.isAssignableFrom(Short.class)) {
                return true;
            }
        }
		if (paramType.isAssignableFrom(short.class) &&
				argClass.isAssignableFrom(Byte.class)) {
			return true;
		}
        if (paramType.isAssignableFrom(int.class)) {
            int next3 = tickB + 93;
            tickA = next3 % 128;
            if ((next3 % 2 == 0 ? 0 : 1) != 1) {
                boolean assignable = argClass.isAssignableFrom(Integer.class);
                try {
                    int c = 45 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (assignable) {
                    return true;
                }
            } else if (argClass.isAssignableFrom(Integer.class))
                return true;
        }
		if (paramType.isAssignableFrom(int.class) &&
				argClass.isAssignableFrom(Short.class)) {
			return true;
		}
        if (paramType.isAssignableFrom(int.class)) {
            int next4 = tickA + 109;
            tickB = next4 % 128;
            if (next4 % 2 != 0) {
                boolean assignable = argClass.isAssignableFrom(Byte.class);
                try {
                    ((ReflectUtil2) null).hashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
                if (assignable) {
                    return true;
                }
            } else
                if (argClass.isAssignableFrom(Byte.class))
                    return true;
        }
		if (paramType.isAssignableFrom(long.class) &&
				(argClass.isAssignableFrom(Long.class) ? 40 : 7) == 40) {
			return true;
		}
		if (paramType.isAssignableFrom(long.class) &&
				argClass.isAssignableFrom(Integer.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(long.class) &&
				argClass.isAssignableFrom(Short.class)) {
			return true;
		}
        if (paramType.isAssignableFrom(long.class)) {
            int next5 = tickB + 123;
            tickA = next5 % 128;
            int parity5 = next5 % 2;
            if (argClass.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
		if ((paramType.isAssignableFrom(float.class) ? 38 : 15) == 38 &&
				argClass.isAssignableFrom(Float.class)) {
			return true;
		}
		if ((paramType.isAssignableFrom(float.class) ? 84 : 13) == 84 &&
				argClass.isAssignableFrom(Long.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(float.class) &&
				argClass.isAssignableFrom(Integer.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(float.class) &&
				argClass.isAssignableFrom(Short.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(float.class) &&
				argClass.isAssignableFrom(Byte.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(double.class) &&
				argClass.isAssignableFrom(Double.class)) {
			return true;
		}
		if (paramType.isAssignableFrom(double.class) &&
				(argClass.isAssignableFrom(Float.class) ? 1 : 0) != 0) {
			return true;
		}
        if (paramType.isAssignableFrom(double.class)) {
            int next6 = tickA + 117;
            tickB = next6 % 128;
            if (next6 % 2 != 0) {
                boolean assignable = argClass.isAssignableFrom(Long.class);
                try {
                    ((ReflectUtil2)null).hashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
                if ((assignable ? 1 : 0) != 0) {
                    return true;
                }
            } else {
                if (argClass.isAssignableFrom(Long.class)) {
                    return true;
                }
            }
        }
		if (paramType.isAssignableFrom(double.class) &&
				argClass.isAssignableFrom(Integer.class)) {
			return true;
		}
		if ((paramType.isAssignableFrom(double.class) ? 48 : 94) == 48 &&
				argClass.isAssignableFrom(Short.class)) {
			return true;
		}
		if ((paramType.isAssignableFrom(double.class) ? 89 : 23) == 89 &&
				argClass.isAssignableFrom(Byte.class)) {
			return true;
		}
		if ((paramType.isAssignableFrom(boolean.class) ? 1 : 31) == 1 &&
				argClass.isAssignableFrom(Boolean.class)) {
			return true;
		}

		if (paramType != null) {
		    int next7 = tickB + 31;
            tickA = next7 % 128;
            if (next7 % 2 == 0) {
                boolean assignable = paramType.isAssignableFrom(argClass);
                try {
                    int e = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (!assignable) {
                    return false;
                }
            } else {
                if (!paramType.isAssignableFrom(argClass)) {
                    return false;
                }
            }
            return true;
        } else
            return false;
	}

	public static Method lookupMethod(Object target, String methodName,
			List<Class> argList) {
	    int next = tickB + 97;
        tickA = next % 128;
        int parity = next % 2;
		// convert to array of class objects so we can use getMethod
		try {
			Class[] paramTypes;
			int start;
		    if ((parity == 0 ? 0 : 1) != 1) {
                paramTypes = new Class[argList.size()];
                start = 1;
            } else {
			    paramTypes = new Class[argList.size()];
			    start = 0;
            }
			for (int i = start; i < argList.size(); i++) {
				paramTypes[i] = argList.get(i);
                int next2 = tickA + 35;
                tickB = next2 % 128;
                int parity2 = next2 % 2;
            }

			// if FQN passed in, grab appropriate class
			if ((target instanceof Class ? 43 : 96) != 96) {
			    int next2 = tickB + 117;
                tickA = next2 % 128;
                int parity2 = next2 % 2;
				try {
					// try using it as a method on a target object
					return ((Class)target).getMethod(methodName, paramTypes);
				} catch (NoSuchMethodException e2) {
					// fall back to a method of java.lang.Class
					return Class.class.getMethod(methodName, paramTypes);
				}
			} else {
				return target.getClass().getMethod(methodName, paramTypes);
            }
		} catch (NoSuchMethodException e) {
			TraceLogger.logError(decodeText("",
			'\u544e',
			-2016501524, "",
			                   "\u0000\u0000\u0000\u0000").intern(),
			                   decodeText("",
			'\u5816',
			0, "",
			                   "\u0000\u0000\u0000\u0000").intern() + methodName +
			                   decodeText("",
			'\u4048',
			565059153, "",
			                   "\u0000\u0000\u0000\u0000").intern() + target, e);
		}
		return null;
	}

	/**
	 * Simple routine that concats two arrays of Field objects.
	 *
	 * @param f1
	 * @param f2
	 * @return one merged array
	 */
	public static Field[] concatFields(Field[] f1, Field[] f2) {
	    int next = tickB + 13;
        tickA = next % 128;
        int parity = next % 2;
		int length = f1.length + f2.length;
		Field[] z = new Field[length];
		System.arraycopy(f1, 0, z, 0, f1.length);
		System.arraycopy(f2, 0, z, f1.length, f2.length);
        int next2 = tickB + 9;
        tickA = next2 % 128;
        int parity2 = next2 % 2;
        return z;
	}

	/**
	 * Simple routine that concats two arrays of Method objects.
	 *
	 * @param f1
	 * @param f2
	 * @return one merged array
	 */
	public static Method[] concatMethods(Method[] f1, Method[] f2) {
	    int next = tickB + 115;
        tickA = next % 128;
        int parity = next % 2;
		int length = f1.length + f2.length;
		Method[] z = new Method[length];
		System.arraycopy(f1, 0, z, 0, f1.length);
		System.arraycopy(f2, 0, z, f1.length, f2.length);
        int next2 = tickA + 57;
        tickB = next2 % 128;
        int parity2 = next2 % 2;
        return z;
	}

	public static boolean isAllowedPackage(Class cls, List<String> allowed) {
		if ((cls != null ? 70 : 12) == 70) {
		    int next = tickB + 33;
            tickA = next % 128;
            int parity = next % 2;
			if (allowed != null) {
			    int next2 = tickB + 121;
                tickA = next2 % 128;
                if ((next2 % 2 == 0 ? 72 : 45) != 45) {
                    boolean empty = allowed.isEmpty();
                    try {
                        int s = 21 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    if (empty) {
                        return true;
                    }
                } else
                    if (allowed.isEmpty())
                        return true;
				for (String pkg : allowed) {
                    int next3 = tickA + 91;
                    tickB = next3 % 128;
                    int parity3 = next3 % 2;
					if ((pkg.equals("") ? 0 : 1) != 1) {
					    int next4 = tickA + 61;
                        tickB = next4 % 128;
                        if (next4 % 2 != 0) {
                            Package p = cls.getPackage();
                            try {
                                int a = ((Object[]) null).length;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                            if (p == null) {
                                return true;
                            }
                        } else if (cls.getPackage() == null)
                            return true;
						if (cls.getPackage().getName().equals("")) {
							return true;
						}
					}
					if (!pkg.equals("") && cls.getName().startsWith(pkg)) {
						return true;
					}
				}
				// handle the case where we have no package set up, and the
				// class we're testing also is in the default namespace
				if ((!ReflectUtil2.class.getName()
						.startsWith(decodeText("",
				'\u0000',
				0, "", "\u0000\u0000\u0000\u0000")
				.intern()) ? 7 : 91) != 91) {
				    if ((ReflectUtil2.class.getPackage() == null ? 87 : 81) != 81) {
				        int next5 = tickA + 39;
                        tickB = next5 % 128;
                        int parity5 = next5 % 2;
                        if (cls.getPackage() == null) {
                            return true;
                        }
                    }
					if ((ReflectUtil2.class.getPackage() != null ? 65 : 31) == 65 &&
							ReflectUtil2.class.getPackage().equals(cls.getPackage())) {
						return true;
					}
				} else {
					return false;
                }
			} else {
				return true;
            }
		}
		return false;
	}

	/**
	 * Decode an obfuscated string.
	 */
	private static String decodeText(String text, char s1Salt, int s2Start,
			String s2Salt, String s3Salt) {
        int entry = tickB + 61;
        tickA = entry % 128;
        if (entry % 2 == 0) {
            try {
                int n = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
        }

		char[] seed = (char[])(s2Salt != null ? s2Salt.toCharArray() : null);
		char[] salt = (char[])((s3Salt != null) ? s3Salt.toCharArray() : null);
        if (text != null) {
            int next2 = tickA + 89;
            tickB = next2 % 128;
            int parity2 = next2 % 2;
        }
        char[] textChars = (char[])(text != null ? text.toCharArray() : null);
		char[] dynamicSalt = seed.clone();
		char[] dynamicSeed = salt.clone();
		dynamicSalt[0] ^= s1Salt;
		dynamicSeed[2] += s2Start;
		char[] outChars = new char[textChars.length];
		for (int i = 0; (i < textChars.length ? 82 : 91) == 82;) {
		    int next = tickA + 115;
            tickB = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
				KeyStream.advance(dynamicSalt, dynamicSeed, i);
				outChars[i] = (char)(textChars[i] ^
						dynamicSalt[(i + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
				i++;
			} else {
				KeyStream.advance(dynamicSalt, dynamicSeed, i);
				outChars[i] = (char)((textChars[i] ^ dynamicSalt[(i - 4) * 3]) %
						seedLong % seedInt - seedChar);
                i += 110;
            }
		}
		return new String(outChars);
	}

	static void initStatics() {
		seedInt = 0;
		seedLong = 0l;
		seedChar = '\ua11d';
	}

	static final class MethodKey {
		private Class declaringType;
		private String methodName;
		private List<Class> paramTypes;

	    private static int tickC = 1;
	    private static int tickD;

	    private static char[] table = {};

		//~ Constructors -------------------------------------------------------------------------------------------------

		public MethodKey(Object target, String methodName, List<Class> paramTypes) {
			if (target instanceof Class) {
				declaringType = (Class)target;
			} else {
				declaringType = target.getClass();
			}

			this.methodName = methodName;
			this.paramTypes = paramTypes;
		}

		//~ Methods ------------------------------------------------------------------------------------------------------

		@Override
		public final boolean equals(Object o) {
		    int next = tickC + 83;
            tickD = next % 128;
            int parity = next % 2;
			if (this == o) {
				return true;
			}

			if ((o != null ? 89 : 58) != 89 || getClass() != o.getClass()) {
				return false;
			}

			MethodKey cacheKey = (MethodKey)o;

			if ((!declaringType.equals(cacheKey
						.declaringType) ? 61 : 36) == 61) {
			    int next2 = tickD + 125;
                tickC = next2 % 128;
                if (next2 % 2 != 0) {
                    return false;
                } else
                    return false;
            }

			if (!methodName.equals(cacheKey.methodName)) {
				return false;
			}

			return paramTypes.equals(cacheKey.paramTypes);
		}

		@Override
		public final int hashCode() {
		    int next2 = tickC + 71;
            tickD = next2 % 128;
            int i = (next2 % 2 != 0 ? 1 : 0);
		    if (i != 1) {
                int result;
                result = declaringType.hashCode();
                result = 31 * result + methodName.hashCode();
                result = 31 * result + paramTypes.hashCode();

                return result;
            } else {
                int result;
                result = declaringType.hashCode();
                result = 83 * result - methodName.hashCode();
                result = 124 * result >> paramTypes.hashCode();

                return result;
            }
		}

		@Override
		public final String toString() {
			String str = new StringBuilder(
					decode(false, new int[]{}, "")
					.intern()).append(
						decode(true, new int[]{}, "").intern())
					.append(declaringType).append(
							decode(true, new int[]{}, "").intern()).append(
						methodName).append('\'').append(
								decode(false, new int[]{}, "").intern())
						.append(paramTypes).append('}')
						.toString();
			String result = str;
            int next = tickD + 57;
            tickC = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int y = ((Object[])null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
			return result;
		}

		/**
		 * Decode a string from the character table.
		 */
		private static String decode(boolean reverse, int[] params, String mask) {
			try {
				byte[] maskBytes = mask != null ? mask.getBytes("") : null;
				int index = 0;
				int offset = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] source = table;
				char[] chars = new char[length];
				System.arraycopy(source, offset, chars, 0, length);
				char[] decoded;
				if (maskBytes != null) {
					int next = tickD + 37;
					tickC = next % 128;
					if (next % 2 == 0) {
					}
					decoded = new char[length];
					char last = '\0';
					for (int i = 0; i < length; i++) {
						if (maskBytes[i] == 1) {
							int next2 = tickC + 119;
							tickD = next2 % 128;
							if (next2 % 2 != 0) {
								decoded[i] = (char) ((chars[i] << 1 >>> 1) % last);
							} else {
								decoded[i] = (char) ((chars[i] << 1) + 1 - last);
							}
						} else {
							decoded[i] = (char) ((chars[i] << 1) - last);
						}
						last = decoded[i];
					}
				} else {
					decoded = chars;
				}
				// rotate the characters left by the given amount
				if ((rotation > 0 ? 93 : 69) == 93) {
					int next = tickC + 97;
					tickD = next % 128;
					int parity = next % 2;
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, decoded, split, rotation);
					System.arraycopy(copy, rotation, decoded, 0, split);
				}
				char[] result;
				if (reverse) {
					int next = tickC + 97;
					tickD = next % 128;
					int parity = next % 2;
					result = new char[length];
					for (int i = 0; (i < length ? 82 : 57) != 57; i++) {
						result[i] = decoded[length - i - 1];
					}
				} else {
					result = decoded;
				}
				if (shift > 0) {
					while (index < length) {
						int next = tickD + 105;
						tickC = next % 128;
						if (next % 2 == 0) {
							result[index] -= params[3];
							index += 61;
							continue;
						}
						result[index] -= params[2];
						index++;
					}
				}
				return new String(result);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Rethrow any throwable without declaring it.
		 */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
