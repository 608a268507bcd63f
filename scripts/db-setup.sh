#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages if it is missing, starts it, creates the user backend
# (password backend, as META-INF/persistence.xml says), the application's database backend and the
# tests' database backend_test, and loads the schema into each once.
# Run as root.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! compgen -G "/usr/lib/postgresql/*/bin/postgres" >/dev/null; then
	apt-get update
	apt-get install -y postgresql
fi
pg_lsclusters -h | grep -q . || pg_createcluster "$(ls /usr/lib/postgresql | sort -V | tail -n 1)" main
service postgresql start
as_postgres() { su postgres -c "psql -v ON_ERROR_STOP=1 -tAq $*"; }
[ -n "$(as_postgres "-c \"select 1 from pg_roles where rolname = 'backend'\"")" ] ||
	as_postgres "-c \"create role backend login password 'backend'\""
export PGPASSWORD=backend
for db in backend backend_test; do
	[ -n "$(as_postgres "-c \"select 1 from pg_database where datname = '$db'\"")" ] ||
		as_postgres "-c \"create database $db owner backend\""
	psql() { command psql -v ON_ERROR_STOP=1 -h localhost -U backend -d $db -tAq "$@"; }
	[ -n "$(psql -c "select 1 from information_schema.schemata where schema_name = 'app'")" ] ||
		psql -f src/main/resources/schema.sql
	echo "database $db ready on localhost:5432"
done
