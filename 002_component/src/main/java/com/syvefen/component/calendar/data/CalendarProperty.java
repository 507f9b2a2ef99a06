package com.syvefen.component.calendar.data;

/**
 * A named, typed property of a calendar, a combo box or a skin. Two properties with the same name
 * and type are equal, so a property read back from a skin file finds the constant it stands for.
 */
public class CalendarProperty
{
	private String name;
	private Class type;

	public CalendarProperty (String name, Class type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName ()
	{
		return this.name;
	}

	public Class getType ()
	{
		return this.type;
	}

	/**
	 * Null is accepted (it clears a value); any other value must be an instance of the type.
	 */
	public boolean validateCalendarPropertyValue (Object value)
	{
		return (value == null) || this.type.isInstance(value);
	}

	public boolean equals (Object o)
	{
		if (!(o instanceof CalendarProperty)) return false;
		CalendarProperty p = (CalendarProperty)o;
		return this.name.equals(p.name) && this.type.equals(p.type);
	}

	public int hashCode ()
	{
		return this.name.hashCode();
	}

	public String toString ()
	{
		return this.name;
	}
}
