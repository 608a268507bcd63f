#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages if it is missing, starts it, creates the user and
# database arps (password arps, as META-INF/persistence.xml says) and loads the schema once.
# Run as root.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v pg_ctlcluster >/dev/null; then
	apt-get update
	apt-get install -y postgresql
fi
service postgresql start
as_postgres() { su postgres -c "psql -v ON_ERROR_STOP=1 -tAq $*"; }
[ -n "$(as_postgres "-c \"select 1 from pg_roles where rolname = 'arps'\"")" ] ||
	as_postgres "-c \"create role arps login password 'arps'\""
[ -n "$(as_postgres "-c \"select 1 from pg_database where datname = 'arps'\"")" ] ||
	as_postgres "-c \"create database arps owner arps\""
export PGPASSWORD=arps
psql() { command psql -v ON_ERROR_STOP=1 -h localhost -U arps -d arps -tAq "$@"; }
[ -n "$(psql -c "select 1 from information_schema.schemata where schema_name = 'app'")" ] ||
	psql -f src/main/resources/schema.sql
echo "database arps ready on localhost:5432"
